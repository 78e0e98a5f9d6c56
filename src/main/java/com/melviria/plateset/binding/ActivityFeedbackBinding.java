/*
 * Wraps the feedback layout so callers reach its edit field, image list and text views through
 * typed fields. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up six child IDs in a fixed order and builds the holder only if all are found. The first absent
 * ID is reported by resource name in a NullPointerException.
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

public final class ActivityFeedbackBinding implements ViewBinding {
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
  public final TextView tvCount;

  @NonNull
  public final TextView tvPost;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etMarket,
      @NonNull RecyclerView rcvImg, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvCount, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.etMarket = etMarket;
    this.rcvImg = rcvImg;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind casts. The parent is still passed so that root gets layout params suited to it. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A break skips to the code after this block with id still holding the failed ID. If only
    // tv_count is absent, four lookups succeed, id ends as R.id.tv_count and tv_post is never
    // checked.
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

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etMarket, rcvImg, title,
          tvCancel, tvCount, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
