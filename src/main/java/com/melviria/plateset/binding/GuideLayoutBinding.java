/*
 * Binds the layout_guide2 layout, exposing its ImageView btnGo and LinearLayout layoutContent2
 * under a ConstraintLayout root. The short inflate delegates to the long one with no parent, and
 * both end in bind. bind throws if either child is absent, so any instance returned has both
 * references non-null.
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

public final class GuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final LinearLayout layoutContent2;

  private GuideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGo,
      @NonNull LinearLayout layoutContent2) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.layoutContent2 = layoutContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot keeps parent's layout params on the root and makes
    // inflate return the root, not parent. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_go;
      ImageView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      LinearLayout layoutContent2 = rootView.findViewById(id);
      if (layoutContent2 == null) {
        break missingId;
      }

      return new GuideLayoutBinding((ConstraintLayout) rootView, btnGo, layoutContent2);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
