/*
 * Binds a hot-search row layout: a ConstraintLayout root with an image and two TextViews, name and
 * stoneName. The inflate overloads load the layout and pass it to bind. bind resolves the three
 * children by ID and either returns a binding or throws NullPointerException naming the first one
 * not found.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stoneName;

  private ItemSearchHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView stoneName) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.stoneName = stoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added below, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_img, tv_name, tv_stone_name; if tv_name and tv_stone_name are both missing,
    // tv_name is reported because the break happens before the last lookup.
    missingId: {
      id = R.id.iv_img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_stone_name;
      TextView stoneName = (TextView) rootView.findViewById(id);
      if (stoneName == null) {
        break missingId;
      }

      // name and stoneName are both TextViews passed by position, so swapping them would compile
      // and show the wrong text. The root must be a ConstraintLayout.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, img, name, stoneName);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
