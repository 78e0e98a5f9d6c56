/*
 * Binds the dialog_address layout, a LinearLayout root with a RecyclerView and a TextView, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id and returns the binding, or throws naming the first id it could not
 * find.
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

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView address;

  @NonNull
  public final TextView cancel;

  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView address,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only shapes LayoutParams, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The search covers only this root's subtree, so tv_cancel can be shared with other layouts
      // such as activity_post_qua.
      id = R.id.rcv_address;
      RecyclerView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new DialogAddressBinding((LinearLayout) rootView, address, cancel);
    }
    // Reached only after a break, with id set to the view whose lookup returned null, rcv_address
    // or tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
