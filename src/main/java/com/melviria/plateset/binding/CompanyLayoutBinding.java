/*
 * Binds the item_business_info layout, a ConstraintLayout root with an ImageView and five
 * TextViews (tv_address, tv_name and three tv_auth_ views), to typed fields. Either inflate
 * overload produces the tree and calls bind. bind resolves the six children in declaration order
 * and throws on the first that is missing, so callers never get a partly filled binding.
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

public final class CompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthBrand;

  @NonNull
  public final TextView tvAuthCompany;

  @NonNull
  public final TextView tvAuthPermit;

  @NonNull
  public final TextView tvName;

  private CompanyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAddress, @NonNull TextView tvAuthBrand, @NonNull TextView tvAuthCompany,
      @NonNull TextView tvAuthPermit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvAuthBrand = tvAuthBrand;
    this.tvAuthCompany = tvAuthCompany;
    this.tvAuthPermit = tvAuthPermit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_business_info. parent, when given, only supplies layout
    // params, because attaching is done separately.
    View root = inflater.inflate(R.layout.item_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup just attempted. If iv_img through tv_auth_company are
    // found but tv_auth_permit is not, the exception message carries tv_auth_permit's resource
    // name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // Each findViewById result is cast to the declared type, so a mismatched widget class under
      // one of these ids throws ClassCastException rather than the missing-view error.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth_brand;
      TextView tvAuthBrand = rootView.findViewById(id);
      if (tvAuthBrand == null) {
        break missingId;
      }

      id = R.id.tv_auth_company;
      TextView tvAuthCompany = rootView.findViewById(id);
      if (tvAuthCompany == null) {
        break missingId;
      }

      id = R.id.tv_auth_permit;
      TextView tvAuthPermit = rootView.findViewById(id);
      if (tvAuthPermit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root element.
      return new CompanyLayoutBinding((ConstraintLayout) rootView, ivImg, tvAddress, tvAuthBrand,
          tvAuthCompany, tvAuthPermit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
