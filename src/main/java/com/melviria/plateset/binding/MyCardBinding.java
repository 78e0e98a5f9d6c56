/*
 * Exposes the views of the activity_my_card layout, two ImageViews and twelve TextViews, under a
 * LinearLayout root. Both inflate methods inflate the layout unattached, optionally add it to a
 * parent, and delegate to bind. bind resolves all fourteen ids in declaration order and hands them
 * to the private constructor. A missing id stops the lookup at that point and raises an exception
 * that names it.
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

public final class MyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Bound to the plain id title rather than a tv_ prefixed id like its neighbours, so renaming
   * that id in the layout must be matched in the lookup in bind.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTitle;

  /**
   * Only bind calls this, passing the views in the same order as the fields are declared; the
   * arguments are stored as given.
   */
  private MyCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvImprove, @NonNull TextView tvJob,
      @NonNull TextView tvJobTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvTel, @NonNull TextView tvTelTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvImprove = tvImprove;
    this.tvJob = tvJob;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout attributes have no parent to resolve
    // against, so they are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups proceed in field order. If iv_header and tv_tel were both absent, the exception
      // would name iv_header, because its check comes first and ends the block.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = rootView.findViewById(id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_improve;
      TextView tvImprove = rootView.findViewById(id);
      if (tvImprove == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_title;
      TextView tvTelTitle = rootView.findViewById(id);
      if (tvTelTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; rootView must be a LinearLayout for this cast to pass.
      return new MyCardBinding((LinearLayout) rootView, ivBack, ivHeader, title, tvAddress,
          tvAddressTitle, tvCompany, tvCompanyTitle, tvImprove, tvJob, tvJobTitle, tvName,
          tvNameTitle, tvTel, tvTelTitle);
    }
    // id holds the identifier assigned just before the break that ended the block, so the message
    // names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
