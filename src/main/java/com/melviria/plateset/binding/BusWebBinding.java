/*
 * Wraps the activity_bus_web layout, a LinearLayout root holding a MyEditText and a TextView, so
 * callers get typed references instead of repeated findViewById calls. Both inflate overloads
 * funnel into bind, which looks up each child by id and throws if any is absent. The resulting
 * object holds final references and never looks them up again.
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

public final class BusWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etWebUrl;

  @NonNull
  public final TextView tvSave;

  private BusWebBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etWebUrl,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etWebUrl = etWebUrl;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the inflated root itself rather than parent. Attaching happens on the next
    // lines instead, and an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusWebBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.et_web_url;
      MyEditText etWebUrl = rootView.findViewById(id);
      if (etWebUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new BusWebBinding((LinearLayout) rootView, etWebUrl, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
