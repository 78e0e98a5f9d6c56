/*
 * Gathers the two views of the activity_bus_contact layout into one object, so callers use the
 * typed fields rcvContent and tvAdd instead of looking views up by id. Both inflate overloads
 * build the layout, attach it only on request, and hand the root to bind. bind finds each required
 * view under the root and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityBusContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvAdd;

  private ActivityBusContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one, so whoever later adds it
    // to a hierarchy must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent build layout params for the root.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusContactBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityBusContactBinding((LinearLayout) rootView, rcvContent, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
