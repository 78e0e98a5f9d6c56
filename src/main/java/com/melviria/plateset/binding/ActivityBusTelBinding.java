/*
 * Gives typed access to the views of the activity_bus_tel layout. Either inflate overload builds
 * the view tree and passes its root to bind, which finds the MyEditText et_tel and the TextView
 * tv_save and keeps them, with the root, in final fields.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityBusTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etTel;

  @NonNull
  public final TextView tvSave;

  private ActivityBusTelBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etTel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etTel = etTel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_bus_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusTelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.et_tel;
      MyEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityBusTelBinding((LinearLayout) rootView, etTel, tvSave);
    }
    // Reached only through a break: if et_tel is found but tv_save is not, id still holds
    // R.id.tv_save and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
