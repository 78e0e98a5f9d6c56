/*
 * Gives typed access to the dialog_unit layout, a LinearLayout holding the RecyclerView rcv_unit
 * and the TextView tv_cancel. The tree can come from either inflate overload or from an existing
 * view handed to bind, which looks up both children and fails with the name of the first one
 * missing.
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

public final class DialogUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvUnit;

  @NonNull
  public final TextView tvCancel;

  private DialogUnitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvUnit,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvUnit = rcvUnit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rcv_unit;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the LinearLayout.
      RecyclerView rcvUnit = rootView.findViewById(id);
      if (rcvUnit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogUnitBinding((LinearLayout) rootView, rcvUnit, tvCancel);
    }
    // For example, with rcv_unit present and tv_cancel absent, id is R.id.tv_cancel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
