/*
 * Gives typed access to the item_business layout, a ConstraintLayout holding four ImageViews, a
 * RecyclerView rcv_img and the three TextViews tv_address, tv_desc and tv_name. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the eight children in a
 * fixed order and either returns a binding with all of them or throws, naming the first one it did
 * not find, so a caller never gets a partly filled binding.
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

public final class ItemBusinessBinding implements ViewBinding {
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
   * bind only finds this list; it does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuthBrand,
      @NonNull ImageView ivAuthCompany, @NonNull ImageView ivAuthPermit, @NonNull ImageView ivImg,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuthBrand = ivAuthBrand;
    this.ivAuthCompany = ivAuthCompany;
    this.ivAuthPermit = ivAuthPermit;
    this.ivImg = ivImg;
    this.rcvImg = rcvImg;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because a true value would
    // make inflate return parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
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
      // If rcv_img exists but is some other view type, the implicit cast on this assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBusinessBinding((ConstraintLayout) rootView, ivAuthBrand, ivAuthCompany,
          ivAuthPermit, ivImg, rcvImg, tvAddress, tvDesc, tvName);
    }
    // Only reached when a lookup returned null, with id left at that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
