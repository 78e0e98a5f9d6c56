/*
 * Gives typed access to the views of the activity_business_detail layout so screen code need not
 * look them up itself. Either inflate overload inflates that layout without attaching it,
 * optionally adds the result to a parent, and passes the root to bind. bind resolves thirty view
 * ids against that root in a fixed order. When every one resolves, bind hands them to the private
 * constructor; otherwise it throws. The finished binding keeps the root and each child in final
 * fields, so one instance stays tied to one inflated tree, which getRoot exposes for installing on
 * screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.SpanTextView;

public final class BusinessDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the view it receives to this type, so a
   * layout whose root is some other class fails there with a ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivAuthBrand;

  @NonNull
  public final ImageView ivAuthCompany;

  @NonNull
  public final ImageView ivAuthPermit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final LinearLayout layoutContactAddress;

  @NonNull
  public final LinearLayout layoutContactPerson;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvInfo;

  /**
   * Declared as the app's SpanTextView rather than a plain TextView. The lookup in bind assigns
   * the found view to this type, so the tv_intro element must be that class or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SpanTextView tvIntro;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null; the constructor only stores them.
   */
  private BusinessDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivAuthBrand,
      @NonNull ImageView ivAuthCompany, @NonNull ImageView ivAuthPermit, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivRight, @NonNull ImageView ivRight2,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutContact, @NonNull LinearLayout layoutContactAddress,
      @NonNull LinearLayout layoutContactPerson, @NonNull LinearLayout layoutIntro,
      @NonNull LinearLayout layoutTag, @NonNull RecyclerView rcvImg,
      @NonNull SmartRefreshLayout srlContent, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvBrowse, @NonNull TextView tvCate,
      @NonNull TextView tvContact, @NonNull TextView tvFavor, @NonNull TextView tvInfo,
      @NonNull SpanTextView tvIntro, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvWeb, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAuthBrand = ivAuthBrand;
    this.ivAuthCompany = ivAuthCompany;
    this.ivAuthPermit = ivAuthPermit;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivShare = ivShare;
    this.layoutAddress = layoutAddress;
    this.layoutContact = layoutContact;
    this.layoutContactAddress = layoutContactAddress;
    this.layoutContactPerson = layoutContactPerson;
    this.layoutIntro = layoutIntro;
    this.layoutTag = layoutTag;
    this.rcvImg = rcvImg;
    this.srlContent = srlContent;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvBrowse = tvBrowse;
    this.tvCate = tvCate;
    this.tvContact = tvContact;
    this.tvFavor = tvFavor;
    this.tvInfo = tvInfo;
    this.tvIntro = tvIntro;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvWeb = tvWeb;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object that was passed to bind, not the parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes have nothing to resolve against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static BusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true the inflater would
    // return the parent instead of the layout's root, and bind needs the layout root. A given
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_business_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the binding's root is then the new child inside that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the error code below, while id still holds the
    // identifier that was being searched for.
    missingId: {
      // findViewById searches rootView and its descendants. Checks run in this order, so if both
      // tv_cate and tv_name were absent, the message would name tv_cate, the earlier one.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_contact_address;
      LinearLayout layoutContactAddress = rootView.findViewById(id);
      if (layoutContactAddress == null) {
        break missingId;
      }

      id = R.id.layout_contact_person;
      LinearLayout layoutContactPerson = rootView.findViewById(id);
      if (layoutContactPerson == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      // The generic findViewById result is cast to SpanTextView on assignment, so a view of
      // another class with this id throws ClassCastException here instead of reaching the null
      // check.
      SpanTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast requires the given root
      // to be a LinearLayout, matching the rootView field.
      return new BusinessDetailBinding((LinearLayout) rootView, appbar, collapsingToolbar,
          ivAuthBrand, ivAuthCompany, ivAuthPermit, ivBack, ivImg, ivRight, ivRight2, ivShare,
          layoutAddress, layoutContact, layoutContactAddress, layoutContactPerson, layoutIntro,
          layoutTag, rcvImg, srlContent, tabLayout, tvAddress, tvBrowse, tvCate, tvContact, tvFavor,
          tvInfo, tvIntro, tvLike, tvName, tvWeb, viewPager);
    }
    // id is the last identifier assigned before the break, the one whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers see the failure at bind time
    // instead of a later null dereference on a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
