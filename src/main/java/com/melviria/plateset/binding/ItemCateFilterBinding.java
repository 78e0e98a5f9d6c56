/*
 * Binds item_cate_filter, a layout whose only view is a TextView root, and exposes that same view
 * as name.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemCateFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemCateFilterBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    // name and rootView end up as the same TextView, since bind passes the root for both
    // parameters.
    this.name = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateFilterBinding bind(@NonNull View rootView) {
    // There is no findViewById call that could fail, so this check is what keeps a null root from
    // being stored in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    TextView name = (TextView) rootView;

    return new ItemCateFilterBinding((TextView) rootView, name);
  }
}
