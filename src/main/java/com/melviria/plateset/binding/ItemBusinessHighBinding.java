/*
 * Holds references to seven child views of the item_business_high layout under a ConstraintLayout
 * root, so an item's views are resolved once, when the binding is created. inflate produces the
 * layout root without attaching it, adds it to a parent only on request, and passes it to bind.
 * bind looks up each id in turn and either builds the binding or throws, naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemBusinessHighBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts its argument to this type, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthBrand;

  @NonNull
  public final ImageView ivAuthCompany;

  @NonNull
  public final ImageView ivAuthPermit;

  @NonNull
  public final ImageView ivImg;

  /**
   * A RecyclerView nested inside the item; this class only holds it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemBusinessHighBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthBrand, @NonNull ImageView ivAuthCompany,
      @NonNull ImageView ivAuthPermit, @NonNull ImageView ivImg, @NonNull RecyclerView rcvImg,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuthBrand = ivAuthBrand;
    this.ivAuthCompany = ivAuthCompany;
    this.ivAuthPermit = ivAuthPermit;
    this.ivImg = ivImg;
    this.rcvImg = rcvImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_high, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessHighBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_auth_brand;
      ImageView ivAuthBrand = rootView.findViewById(id);
      if (ivAuthBrand == null) {
        break missingId;
      }

      id = R.id.iv_auth_company;
      ImageView ivAuthCompany = rootView.findViewById(id);
      if (ivAuthCompany == null) {
        break missingId;
      }

      id = R.id.iv_auth_permit;
      ImageView ivAuthPermit = rootView.findViewById(id);
      if (ivAuthPermit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemBusinessHighBinding((ConstraintLayout) rootView, ivAuthBrand, ivAuthCompany,
          ivAuthPermit, ivImg, rcvImg, tvAddress, tvName);
    }
    // getResourceName resolves the failing id to its full resource name, for example one ending in
    // iv_auth_permit when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
