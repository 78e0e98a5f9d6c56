/*
 * Binds the activity_edit_contact layout, a LinearLayout root with two MyEditText inputs and three
 * TextViews, to typed final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the five children in a fixed order, et_name, et_tel, tv_def, tv_delete and
 * tv_save, and either returns a binding holding all of them or throws for the first one absent.
 * The binding holds no other state; getRoot gives the view to display.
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

public final class ActivityEditContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText name;

  @NonNull
  public final MyEditText tel;

  @NonNull
  public final TextView def;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView save;

  private ActivityEditContactBinding(@NonNull LinearLayout rootView, @NonNull MyEditText name,
      @NonNull MyEditText tel, @NonNull TextView def, @NonNull TextView delete,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.name = name;
    this.tel = tel;
    this.def = def;
    this.delete = delete;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, because no parent generates
    // LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only shapes LayoutParams, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_edit_contact, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported. For example, when
      // both et_tel and tv_save are absent, the message names et_tel.
      id = R.id.et_name;
      MyEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.et_tel;
      MyEditText tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView def = rootView.findViewById(id);
      if (def == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ActivityEditContactBinding((LinearLayout) rootView, name, tel, def, delete, save);
    }
    // Here id holds the value assigned just before the lookup that returned null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
