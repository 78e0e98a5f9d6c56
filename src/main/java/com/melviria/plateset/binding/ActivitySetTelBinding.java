/*
 * Holds typed references to the activity_set_tel layout's two input fields and four text views.
 * The inflate overloads create the view tree and call bind. bind fetches each view by id under the
 * LinearLayout root and throws a NullPointerException naming the first missing id. etTel is typed
 * as MyEditText while etCode is a plain EditText, so the layout must declare those classes at
 * those ids.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivitySetTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final MyEditText etTel;

  @NonNull
  public final TextView tvBindTel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSms;

  private ActivitySetTelBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull MyEditText etTel, @NonNull TextView tvBindTel, @NonNull TextView tvCode,
      @NonNull TextView tvSave, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etTel = etTel;
    this.tvBindTel = tvBindTel;
    this.tvCode = tvCode;
    this.tvSave = tvSave;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is added to parent afterward, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The six lookups run from et_code to tv_sms; e.g. with tv_code absent, the first three views
    // are found, then the break leaves id at R.id.tv_code, and tv_save and tv_sms are never
    // searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_tel;
      MyEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel;
      TextView tvBindTel = rootView.findViewById(id);
      if (tvBindTel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivitySetTelBinding((LinearLayout) rootView, etCode, etTel, tvBindTel, tvCode,
          tvSave, tvSms);
    }
    // Resolves the id to its resource name so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
