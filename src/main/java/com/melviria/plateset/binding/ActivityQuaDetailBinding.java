/*
 * Binds the activity_qua_detail layout: a Banner, two images, two text views and an included
 * section wrapped as a CompanyLayoutBinding. bind walks the IDs in order and stops at the first
 * one not found, throwing a NullPointerException that names it. For layout_company, the found view
 * is handed to CompanyLayoutBinding.bind before the remaining lookups run.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class ActivityQuaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Nested holder for the included section, built from the view found under R.id.layout_company.
   */
  @NonNull
  public final CompanyLayoutBinding layoutCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ActivityQuaDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull CompanyLayoutBinding layoutCompany, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutCompany = layoutCompany;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. The parent, when given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_qua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // If banner, iv_back and iv_menu resolve but layout_company does not, id is
    // R.id.layout_company when the break fires and no nested binding is created.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_company;
      // Kept as a plain View, since this class only checks that it exists and passes it on to
      // CompanyLayoutBinding.bind.
      View layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }
      // Runs before tv_desc and tv_name are checked, so a failure inside this call surfaces before
      // any failure of theirs.
      CompanyLayoutBinding binding_layoutCompany = CompanyLayoutBinding.bind(layoutCompany);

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

      // The cast requires the root to be a LinearLayout.
      return new ActivityQuaDetailBinding((LinearLayout) rootView, banner, ivBack, ivMenu,
          binding_layoutCompany, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
