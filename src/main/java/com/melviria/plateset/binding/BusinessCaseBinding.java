/*
 * Binds the fragment_business_case layout, whose root is a NestedScrollView holding one
 * RecyclerView found by the rcv_content id. Callers either inflate the layout here or pass an
 * existing root to bind. Both paths end in bind, which looks up the child and stops with a named
 * error when it is absent.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class BusinessCaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcvContent;

  private BusinessCaseBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // root is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCaseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor. id then still holds the id that
    // was not found, and that id names the view in the exception.
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new BusinessCaseBinding((NestedScrollView) rootView, rcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
