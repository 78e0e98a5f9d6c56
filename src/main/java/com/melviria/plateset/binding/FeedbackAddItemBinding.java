/*
 * Gives a feedback add-item layout typed access to its root, which is the only view the binding
 * exposes. bind needs no child lookups, so it only checks the root for null and casts it.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

import java.util.Objects;

public final class FeedbackAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedbackAddItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAddItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names rootView, before the cast
    // runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new FeedbackAddItemBinding((LinearLayout) rootView);
  }
}
