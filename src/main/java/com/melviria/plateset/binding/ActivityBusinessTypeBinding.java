/*
 * Binds the activity_business_type layout, a LinearLayout root with the rcv_content list and the
 * tv_complete TextView, to typed fields. Inflate builds the view tree and delegates to bind, which
 * resolves both children or throws.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ActivityBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvComplete;

  private ActivityBusinessTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the root's layout params without adding
    // it. The add happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // Reached only when rcv_content was found. If tv_complete is missing, id now holds
      // R.id.tv_complete, and that name goes into the exception message.
      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root element in the layout.
      return new ActivityBusinessTypeBinding((LinearLayout) rootView, rcvContent, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
