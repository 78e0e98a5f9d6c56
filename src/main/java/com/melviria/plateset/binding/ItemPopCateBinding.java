/*
 * Binds the item_pop_cate layout, whose root is a single TextView, to a binding. The inflate
 * overloads inflate the layout and hand the root to bind. bind reuses the root as the select
 * field, so select and getRoot are the same object. No child is looked up by id, so no
 * missing-view message can arise.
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

public final class ItemPopCateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView select;

  private ItemPopCateBinding(@NonNull TextView rootView, @NonNull TextView select) {
    this.rootView = rootView;
    this.select = select;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root TextView's layout_ attributes are ignored because no LayoutParams
    // are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_pop_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCateBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView, matching the @NonNull
    // contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes select; if the layout's root is not a TextView, this throws
    // ClassCastException.
    TextView select = (TextView) rootView;

    return new ItemPopCateBinding((TextView) rootView, select);
  }
}
