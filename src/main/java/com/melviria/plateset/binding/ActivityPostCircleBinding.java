/*
 * Binds the activity_post_circle layout: a LinearLayout root with ten required children, two
 * MyEditText fields, a RecyclerView and seven TextViews. inflate creates the tree and delegates to
 * bind, which checks the children in declaration order and constructs the holder only when all ten
 * are found. The first absent child turns into a NullPointerException carrying its resource name,
 * so a layout edit that drops or renames an id fails at bind time rather than later at first use.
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

public final class ActivityPostCircleBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, typically to pass it to setContentView
   * or to add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etIntro;

  @NonNull
  public final MyEditText etTitle;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountIntro;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  private ActivityPostCircleBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etIntro,
      @NonNull MyEditText etTitle, @NonNull RecyclerView rcvImg, @NonNull TextView tvCancel,
      @NonNull TextView tvCity, @NonNull TextView tvCountIntro, @NonNull TextView tvCountTitle,
      @NonNull TextView tvPlate, @NonNull TextView tvPost, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.rcvImg = rcvImg;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvCountIntro = tvCountIntro;
    this.tvCountTitle = tvCountTitle;
    this.tvPlate = tvPlate;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so its XML width,
    // height and margins are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to this layout's root, which
    // bind needs. Passing the parent still gives the root LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_post_circle, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // findViewById searches only rootView and its descendants, so ids reused by other layouts,
    // such as tv_cancel, tv_city, tv_post, rcv_img and tv_price, don't clash. The lookups run from
    // et_intro to tv_price; the first null jumps past the return.
    missingId: {
      id = R.id.et_intro;
      MyEditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_title;
      MyEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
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

      id = R.id.tv_count_intro;
      TextView tvCountIntro = rootView.findViewById(id);
      if (tvCountIntro == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed. The root cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPostCircleBinding((LinearLayout) rootView, etIntro, etTitle, rcvImg,
          tvCancel, tvCity, tvCountIntro, tvCountTitle, tvPlate, tvPost, tvPrice);
    }
    // id holds the lookup that failed, so the message names exactly one view, the first missing
    // one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
