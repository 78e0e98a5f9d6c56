/*
 * Wraps layout_address_list, whose root is itself the RecyclerView, so bind needs no id lookup and
 * only casts the root. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

/**
 * Binding for layout_address_list. The layout is a single RecyclerView, so recyclerView is the root
 * itself.
 */
public final class LayoutAddressListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAddressListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressListBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, so a null root fails with the message "rootView" rather than
    // inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. Both fields end up holding the same
    // object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutAddressListBinding((RecyclerView) rootView, recyclerView);
  }
}
