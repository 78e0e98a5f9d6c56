/*
 * Binds a business search result row: a ConstraintLayout root holding a main image, a name
 * TextView and three badge ImageViews (brand, company, permit). The inflate overloads load the
 * layout and call bind. bind resolves each view by ID and either returns a binding with all five
 * set or throws NullPointerException naming the first missing ID.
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

public final class ItemSearchBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two are ImageViews that differ only in the ID they are bound from.
   */
  @NonNull
  public final ImageView authBrand;

  @NonNull
  public final ImageView authCompany;

  @NonNull
  public final ImageView authPermit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ItemSearchBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authBrand, @NonNull ImageView authCompany,
      @NonNull ImageView authPermit, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.authBrand = authBrand;
    this.authCompany = authCompany;
    this.authPermit = authPermit;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToParent; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break carries the missing view's ID out of the
    // block. For example, if iv_auth_permit is absent, the brand and company lookups succeed and
    // id is R.id.iv_auth_permit at the throw.
    missingId: {
      id = R.id.iv_auth_brand;
      ImageView authBrand = (ImageView) rootView.findViewById(id);
      if (authBrand == null) {
        break missingId;
      }

      id = R.id.iv_auth_company;
      ImageView authCompany = (ImageView) rootView.findViewById(id);
      if (authCompany == null) {
        break missingId;
      }

      id = R.id.iv_auth_permit;
      ImageView authPermit = (ImageView) rootView.findViewById(id);
      if (authPermit == null) {
        break missingId;
      }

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

      // Four ImageViews come first in the argument list and match the constructor by position, so
      // reordering them would compile but bind the wrong badges. The root must be a
      // ConstraintLayout for the cast.
      return new ItemSearchBusinessBinding((ConstraintLayout) rootView, authBrand, authCompany,
          authPermit, img, name);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the
    // exception message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
