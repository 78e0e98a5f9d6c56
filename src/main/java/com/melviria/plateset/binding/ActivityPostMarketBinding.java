/*
 * Binds the activity_post_market layout, a LinearLayout root with seven required children: one
 * MyEditText, a RecyclerView and five TextViews. inflate builds the tree and passes its root to
 * bind. bind walks the ids one by one and builds the holder once all of them are present. If any
 * id is absent, the result is a NullPointerException naming the first such id, so callers either
 * get a fully populated binding or none at all.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityPostMarketBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etMarket;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPost;

  private ActivityPostMarketBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etMarket,
      @NonNull RecyclerView rcvImg, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvCity, @NonNull TextView tvCount, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.etMarket = etMarket;
    this.rcvImg = rcvImg;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach, so the
    // root's layout_* attributes are not turned into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deliberately false in this call so the inflater returns the layout root and not
    // the parent; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.activity_post_market, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every lookup stores its id before searching, so a break at any step leaves id pointing at
    // the missing view. For example, if et_market and rcv_img are found but title is not, the
    // message names title.
    missingId: {
      id = R.id.et_market;
      MyEditText etMarket = rootView.findViewById(id);
      if (etMarket == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityPostMarketBinding((LinearLayout) rootView, etMarket, rcvImg, title,
          tvCancel, tvCity, tvCount, tvPost);
    }
    // Only the break path reaches this; getResourceName maps the int id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
