/*
 * Binds a contact row layout: a ConstraintLayout root holding name and number TextViews and a
 * phone icon ImageView. The inflate overloads load the layout and call bind. bind finds each view
 * by ID and either returns a complete binding or throws NullPointerException naming the first ID
 * it did not find.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telText;

  @NonNull
  public final ImageView telIcon;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView telText, @NonNull ImageView telIcon) {
    this.rootView = rootView;
    this.name = name;
    this.telText = telText;
    this.telIcon = telIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added below, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_tel, tv_name, tv_tel, which differs from field order. A row missing
      // both tv_name and iv_tel therefore reports iv_tel.
      id = R.id.iv_tel;
      ImageView telIcon = (ImageView) rootView.findViewById(id);
      if (telIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView telText = (TextView) rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      // name and telText are both TextViews and sit next to each other in the argument list, so
      // swapping them would compile and bind the wrong text. The root must be a ConstraintLayout
      // for the cast.
      return new ItemContactBinding((ConstraintLayout) rootView, name, telText, telIcon);
    }
    // The resource name of the ID left in id by the failing lookup is looked up only on this error
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
