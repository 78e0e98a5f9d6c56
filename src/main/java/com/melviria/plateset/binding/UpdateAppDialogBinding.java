/*
 * Binds the dialog_update_app layout: two Buttons, a CheckBox, an ImageView, a ScrollView and
 * three TextViews under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which finds each of the eight children by id. It throws on the first one missing and otherwise
 * hands them, in lookup order, to the private constructor that stores them in final fields.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  /**
   * Filled from the view with id igonre_version; the field name differs from the id, so searching
   * the layout for the field name finds nothing.
   */
  @NonNull
  public final CheckBox ignoreVersion;

  @NonNull
  public final ImageView logo;

  /**
   * Filled from the view with id name, not a name derived from appName.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ScrollView scrollViewText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView version;

  private UpdateAppDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull CheckBox igonreVersion, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ScrollView scrollViewText, @NonNull TextView text,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    // The parameter igonreVersion keeps the id's spelling while the field uses ignoreVersion; the
    // parameter name likewise goes to field appName below.
    this.ignoreVersion = igonreVersion;
    this.logo = logo;
    this.appName = name;
    this.scrollViewText = scrollViewText;
    this.text = text;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated LinearLayout for bind; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups follow field order, and each step overwrites id first, so the error names only the
    // first missing view: if both version and logo are absent, the message names logo.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.igonre_version;
      CheckBox ignoreVersion = rootView.findViewById(id);
      if (ignoreVersion == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.scrollView_text;
      ScrollView scrollViewText = rootView.findViewById(id);
      if (scrollViewText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new UpdateAppDialogBinding((LinearLayout) rootView, btnCancel, btnSure, ignoreVersion,
          logo, appName, scrollViewText, text, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
