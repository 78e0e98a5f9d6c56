/*
 * Binds the feiyan_layout_custom_head_view layout, whose root is a RelativeLayout and which
 * exposes no child views. bind only checks the root for null and casts it, so a binding just gives
 * typed access to the inflated root through getRoot.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class FeiyanLayoutCustomHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FeiyanLayoutCustomHeadViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeiyanLayoutCustomHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeiyanLayoutCustomHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached next, and only when requested.
    View root = inflater.inflate(R.layout.feiyan_layout_custom_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeiyanLayoutCustomHeadViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the RelativeLayout cast are the only failure
    // paths, and the message names the argument rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeiyanLayoutCustomHeadViewBinding((RelativeLayout) rootView);
  }
}
