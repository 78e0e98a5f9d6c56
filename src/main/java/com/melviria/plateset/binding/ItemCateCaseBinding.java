/*
 * Binds the item_cate_case layout, a ConstraintLayout root with an ImageView and a TextView, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the image and name by id and returns the binding, or throws naming the missing id. The
 * cate field is the root itself, so cate and getRoot return the same view object.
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

public final class ItemCateCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemCateCaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cate,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.cate = cate;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only shapes LayoutParams before the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_cate_case, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateCaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // cate needs no lookup, since it is the root. This cast runs before tv_name is checked, so a
      // root that has iv_img but is not a ConstraintLayout throws ClassCastException instead of a
      // missing-view error.
      ConstraintLayout cate = (ConstraintLayout) rootView;

      // id is reassigned only for real lookups, so the error path can report only iv_img or
      // tv_name, never the root.
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemCateCaseBinding((ConstraintLayout) rootView, cate, image, name);
    }
    // Here id names the lookup that failed. For example, if iv_img is found but tv_name is not,
    // this reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
