/*
 * Gives typed access to the item_business_bind layout, a ConstraintLayout with four ImageViews
 * (iv_auth_brand, iv_auth_company, iv_auth_permit, iv_img) and three TextViews (tv_address,
 * tv_bind, tv_name). inflate builds the tree and hands its root to bind, which looks the seven
 * views up one by one and stores them in final fields. Callers then reach those views through the
 * binding without further lookups.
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

public final class ItemBusinessBindBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance and each field has passed a null check
   * first.
   */
  private ItemBusinessBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthBrand, @NonNull ImageView ivAuthCompany,
      @NonNull ImageView ivAuthPermit, @NonNull ImageView ivImg, @NonNull TextView tvAddress,
      @NonNull TextView tvBind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuthBrand = ivAuthBrand;
    this.ivAuthCompany = ivAuthCompany;
    this.ivAuthPermit = ivAuthPermit;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvBind = tvBind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_bind, parent, false);
    // With attachToParent true, the root is added as the last child of parent; the binding
    // returned is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in the order of the fields; the first null stops the rest, so later views are
    // not searched.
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBusinessBindBinding((ConstraintLayout) rootView, ivAuthBrand, ivAuthCompany,
          ivAuthPermit, ivImg, tvAddress, tvBind, tvName);
    }
    // For example, if the three auth icons and iv_img are present but tv_address is not, id is
    // R.id.tv_address and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
