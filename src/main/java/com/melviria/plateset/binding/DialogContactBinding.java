/*
 * Binds the dialog_contact layout: a RecyclerView and a cancel TextView under a LinearLayout root.
 * Both inflate overloads end in bind, which checks each id in order and throws on the first
 * missing view. A returned binding therefore always holds both views.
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

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance comes from a fully successful bind.
   */
  private DialogContactBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvContact,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvContact = rcvContact;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and a null parent there throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so a missing rcv_contact is reported even when
      // tv_cancel is missing too.
      id = R.id.rcv_contact;
      RecyclerView rcvContact = rootView.findViewById(id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogContactBinding((LinearLayout) rootView, rcvContact, tvCancel);
    }
    // Names the id that failed, taken from id at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
