/*
 * Holds typed references to the two views of the activity_review layout and makes them either by
 * inflating that layout or by binding an existing view tree. Both inflate overloads end in bind,
 * which looks up each required id under the root and throws if one is absent, so a built holder
 * never carries a null view.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

/**
 * Binding for activity_review: a filler view and the text about the pending binding request.
 */
public final class ReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vFill;

  private ReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull View vFill) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.vFill = vFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind needs; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing; e.g. if
    // tv_info resolves but v_fill does not, the message reports v_fill.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = rootView.findViewById(id);
      if (vFill == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new ReviewBinding((LinearLayout) rootView, tvInfo, vFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
