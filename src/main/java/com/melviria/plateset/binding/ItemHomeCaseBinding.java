/*
 * Binds the item_home_case row, whose ConstraintLayout root holds an image plus description and
 * name text views. inflate creates the layout and passes it to bind, which resolves the three
 * children by id in a fixed order. bind throws on the first missing child, so every field of a
 * returned instance is non-null.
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

public final class ItemHomeCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private ItemHomeCaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.item_home_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view for the error
    // message. For example, finding iv_img but not tv_desc reports tv_desc.
    missingId: {
      id = R.id.iv_img;
      ImageView imageView = rootView.findViewById(R.id.iv_img);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = rootView.findViewById(R.id.tv_desc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be of that type.
      return new ItemHomeCaseBinding((ConstraintLayout) rootView, imageView, descText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
