/*
 * Wraps the activity_set_bus_info layout in one object that holds the LinearLayout root and
 * thirty-five typed child views: an image, thirteen ConstraintLayout rows, three RecyclerView
 * lists and eighteen TextViews. inflate builds the tree, optionally attaches it to a parent and
 * passes the root to bind; bind can also take a root inflated elsewhere. bind searches the ids one
 * at a time in a fixed order. It either hands all thirty-five views to the private constructor or
 * throws, naming the first id it could not find, so no instance ever holds a null view.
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

import com.melviria.plateset.R;

public final class ActivitySetBusInfoBinding implements ViewBinding {
  /**
   * The root is private and handed out only through getRoot. bind stores the same view it
   * searched, cast to LinearLayout, so every field below is the root or one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The thirteen ConstraintLayout rows are public final and set once in the constructor, so
   * callers read them directly; this class changes neither their visibility nor their listeners.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final ConstraintLayout layoutIntro;

  @NonNull
  public final ConstraintLayout layoutLicence;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final ConstraintLayout layoutMark;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPlate;

  @NonNull
  public final ConstraintLayout layoutScope;

  @NonNull
  public final ConstraintLayout layoutTel;

  @NonNull
  public final ConstraintLayout layoutWeb;

  /**
   * The three lists are only located here; this class sets no adapter or layout manager on
   * rcvBrand, rcvCover or rcvLicence.
   */
  @NonNull
  public final RecyclerView rcvBrand;

  @NonNull
  public final RecyclerView rcvCover;

  @NonNull
  public final RecyclerView rcvLicence;

  /**
   * Field names follow the layout ids, so tvLicenceTitle and tvLicenseAuth keep the two different
   * spellings of tv_licence_title and tv_license_auth. Renaming an id in the layout means renaming
   * both the matching field and its lookup in bind.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandAuth;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvLicenceTitle;

  @NonNull
  public final TextView tvLicenseAuth;

  @NonNull
  public final TextView tvLogoSpecs;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWeb;

  /**
   * The constructor is private so that bind is the only way to build an instance. It assigns each
   * argument to the field of the same name and checks nothing, relying on bind having already
   * rejected nulls.
   */
  private ActivitySetBusInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutCode,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutCover,
      @NonNull ConstraintLayout layoutIntro, @NonNull ConstraintLayout layoutLicence,
      @NonNull ConstraintLayout layoutLogo, @NonNull ConstraintLayout layoutMark,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutPlate,
      @NonNull ConstraintLayout layoutScope, @NonNull ConstraintLayout layoutTel,
      @NonNull ConstraintLayout layoutWeb, @NonNull RecyclerView rcvBrand,
      @NonNull RecyclerView rcvCover, @NonNull RecyclerView rcvLicence,
      @NonNull TextView tvAddress, @NonNull TextView tvBrandAuth, @NonNull TextView tvContactName,
      @NonNull TextView tvCoverTitle, @NonNull TextView tvIntro, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvLicenceTitle, @NonNull TextView tvLicenseAuth,
      @NonNull TextView tvLogoSpecs, @NonNull TextView tvLogoTitle, @NonNull TextView tvMarkTitle,
      @NonNull TextView tvName, @NonNull TextView tvPlate, @NonNull TextView tvPreview,
      @NonNull TextView tvScope, @NonNull TextView tvScopeTitle, @NonNull TextView tvTel,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutAddress = layoutAddress;
    this.layoutCode = layoutCode;
    this.layoutContact = layoutContact;
    this.layoutCover = layoutCover;
    this.layoutIntro = layoutIntro;
    this.layoutLicence = layoutLicence;
    this.layoutLogo = layoutLogo;
    this.layoutMark = layoutMark;
    this.layoutName = layoutName;
    this.layoutPlate = layoutPlate;
    this.layoutScope = layoutScope;
    this.layoutTel = layoutTel;
    this.layoutWeb = layoutWeb;
    this.rcvBrand = rcvBrand;
    this.rcvCover = rcvCover;
    this.rcvLicence = rcvLicence;
    this.tvAddress = tvAddress;
    this.tvBrandAuth = tvBrandAuth;
    this.tvContactName = tvContactName;
    this.tvCoverTitle = tvCoverTitle;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvLicenceTitle = tvLicenceTitle;
    this.tvLicenseAuth = tvLicenseAuth;
    this.tvLogoSpecs = tvLogoSpecs;
    this.tvLogoTitle = tvLogoTitle;
    this.tvMarkTitle = tvMarkTitle;
    this.tvName = tvName;
    this.tvPlate = tvPlate;
    this.tvPreview = tvPreview;
    this.tvScope = tvScope;
    this.tvScopeTitle = tvScopeTitle;
    this.tvTel = tvTel;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, but attach is
    // always false here and attaching happens in the next step. This keeps the returned view equal
    // to the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_bus_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing every id below. The same root may be bound more
   * than once; each call runs all lookups again and returns a new instance.
   */
  @NonNull
  public static ActivitySetBusInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the failed lookup. For example, if only layout_scope is absent, the
    // searches for iv_logo through layout_plate succeed, id is set to R.id.layout_scope,
    // findViewById returns null, and the exception names layout_scope.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      ConstraintLayout layoutCover = rootView.findViewById(id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      ConstraintLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_licence;
      ConstraintLayout layoutLicence = rootView.findViewById(id);
      if (layoutLicence == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      ConstraintLayout layoutLogo = rootView.findViewById(id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      ConstraintLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_plate;
      ConstraintLayout layoutPlate = rootView.findViewById(id);
      if (layoutPlate == null) {
        break missingId;
      }

      id = R.id.layout_scope;
      ConstraintLayout layoutScope = rootView.findViewById(id);
      if (layoutScope == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      ConstraintLayout layoutTel = rootView.findViewById(id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.layout_web;
      ConstraintLayout layoutWeb = rootView.findViewById(id);
      if (layoutWeb == null) {
        break missingId;
      }

      // The lists are searched after all the row layouts, so a missing rcv_brand is reported only
      // if every layout_ id above was found.
      id = R.id.rcv_brand;
      RecyclerView rcvBrand = rootView.findViewById(id);
      if (rcvBrand == null) {
        break missingId;
      }

      id = R.id.rcv_cover;
      RecyclerView rcvCover = rootView.findViewById(id);
      if (rcvCover == null) {
        break missingId;
      }

      id = R.id.rcv_licence;
      RecyclerView rcvLicence = rootView.findViewById(id);
      if (rcvLicence == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand_auth;
      TextView tvBrandAuth = rootView.findViewById(id);
      if (tvBrandAuth == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = rootView.findViewById(id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_licence_title;
      TextView tvLicenceTitle = rootView.findViewById(id);
      if (tvLicenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_auth;
      TextView tvLicenseAuth = rootView.findViewById(id);
      if (tvLicenseAuth == null) {
        break missingId;
      }

      id = R.id.tv_logo_specs;
      TextView tvLogoSpecs = rootView.findViewById(id);
      if (tvLogoSpecs == null) {
        break missingId;
      }

      id = R.id.tv_logo_title;
      TextView tvLogoTitle = rootView.findViewById(id);
      if (tvLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = rootView.findViewById(id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_title;
      TextView tvScopeTitle = rootView.findViewById(id);
      if (tvScopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // tv_web is the last required id; reaching the constructor call below means all thirty-five
      // lookups returned a view.
      id = R.id.tv_web;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type, so
      // swapping, say, tvIntro and tvIntroTitle would still compile but put each view in the
      // other's field.
      return new ActivitySetBusInfoBinding((LinearLayout) rootView, ivLogo, layoutAddress,
          layoutCode, layoutContact, layoutCover, layoutIntro, layoutLicence, layoutLogo, layoutMark,
          layoutName, layoutPlate, layoutScope, layoutTel, layoutWeb, rcvBrand, rcvCover, rcvLicence,
          tvAddress, tvBrandAuth, tvContactName, tvCoverTitle, tvIntro, tvIntroTitle, tvLicenceTitle,
          tvLicenseAuth, tvLogoSpecs, tvLogoTitle, tvMarkTitle, tvName, tvPlate, tvPreview, tvScope,
          tvScopeTitle, tvTel, tvWeb);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object; the exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
