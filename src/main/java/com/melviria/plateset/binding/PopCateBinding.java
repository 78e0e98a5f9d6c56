/*
 * Typed wrapper for pop_cate: a LinearLayout root, also stored as layoutCate, containing the
 * rcv_cate RecyclerView. The inflate overloads delegate to bind, which casts the root and looks up
 * rcv_cate, throwing with its resource name if it is not found.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class PopCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCate;

  @NonNull
  public final RecyclerView rcvCate;

  private PopCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCate,
      @NonNull RecyclerView rcvCate) {
    this.rootView = rootView;
    this.layoutCate = layoutCate;
    this.rcvCate = rcvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false during inflation so that bind always runs on the returned root. parent,
    // if any, just supplies layout params.
    View root = inflater.inflate(R.layout.pop_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Same object as the root. Because this is a cast, not a lookup, it never reaches the
      // missing-id path.
      LinearLayout layoutCate = (LinearLayout) rootView;

      id = R.id.rcv_cate;
      RecyclerView rcvCate = rootView.findViewById(id);
      if (rcvCate == null) {
        break missingId;
      }

      // rcvCate is non-null here, so every field of the binding is set.
      return new PopCateBinding((LinearLayout) rootView, layoutCate, rcvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
