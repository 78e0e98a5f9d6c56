/*
 * Gives typed access to the two ShapeTextView buttons and the EditText of the alert dialog layout
 * under its LinearLayout root. inflate builds the tree and hands it to bind, which can also wrap a
 * tree inflated elsewhere. bind checks each view in turn and throws on the first absent one, so a
 * returned instance never has a null field.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.ShapeTextView;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSure;

  @NonNull
  public final EditText editText;

  /**
   * The EditText arrives as text, matching the R.id.text lookup, and is stored as the public
   * editText field.
   */
  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCancel,
      @NonNull ShapeTextView btnSure, @NonNull EditText text) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.editText = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent then adds the root
    // with addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = (ShapeTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ShapeTextView btnSure = (ShapeTextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = (EditText) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, btnCancel, btnSure, text);
    }
    // getResourceName gives the "package:id/name" form, so a missing btn_sure yields "Missing
    // required view with ID: com.melviria.plateset:id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
