/*
 * Gives typed access to the layout_guide1 layout, a ConstraintLayout with the ImageViews
 * iv_guide_img1 and iv_guide_text1 and the LinearLayout layout_content. inflate builds the view
 * tree and calls bind. bind looks up the three children by id and returns a binding holding them,
 * or throws if one is absent.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class LayoutGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideImg1;

  @NonNull
  public final ImageView ivGuideText1;

  @NonNull
  public final LinearLayout layoutContent;

  private LayoutGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuideImg1,
      @NonNull ImageView ivGuideText1, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.ivGuideImg1 = ivGuideImg1;
    this.ivGuideText1 = ivGuideText1;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it, so the returned view is the ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.layout_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_guide_img1;
      ImageView ivGuideImg1 = rootView.findViewById(id);
      if (ivGuideImg1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_text1;
      ImageView ivGuideText1 = rootView.findViewById(id);
      if (ivGuideText1 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when both ImageViews were found.
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      return new LayoutGuide1Binding((ConstraintLayout) rootView, ivGuideImg1, ivGuideText1,
          layoutContent);
    }
    // The message joins the fixed prefix with the resource name, e.g. a name ending in
    // id/layout_content when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
