/*
 * Gives typed access to a screen whose SmartRefreshLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a Banner, four RecyclerView fields and a set of LinearLayout,
 * ConstraintLayout, text and image views. inflate builds the tree and hands it to bind, which can
 * also wrap a tree inflated elsewhere. bind looks up eighteen child views by id in a fixed order
 * and throws on the first absent one, so any returned instance has every field non-null. The
 * srlContent field is not looked up; it is the root itself, so it and getRoot return the same
 * object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class HomeProductBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivVarietyMore;

  @NonNull
  public final LinearLayout layoutCate;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutGrain;

  @NonNull
  public final ConstraintLayout layoutRecom;

  @NonNull
  public final RecyclerView rcvCate;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvRecom;

  @NonNull
  public final RecyclerView rcvVariety;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvVarietyTitle;

  @NonNull
  public final TextView tvVein;

  /**
   * Parameters follow the field order, and several share a type, so swapping two RecyclerView or
   * TextView arguments would still compile but would expose the wrong views.
   */
  private HomeProductBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivVarietyMore, @NonNull LinearLayout layoutCate,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutGrain, @NonNull ConstraintLayout layoutRecom,
      @NonNull RecyclerView rcvCate, @NonNull RecyclerView rcvContent, @NonNull RecyclerView rcvRecom,
      @NonNull RecyclerView rcvVariety, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvCate, @NonNull TextView tvColor, @NonNull TextView tvRecomTitle,
      @NonNull TextView tvVarietyTitle, @NonNull TextView tvVein) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.ivVarietyMore = ivVarietyMore;
    this.layoutCate = layoutCate;
    this.layoutColor = layoutColor;
    this.layoutFilter = layoutFilter;
    this.layoutGrain = layoutGrain;
    this.layoutRecom = layoutRecom;
    this.rcvCate = rcvCate;
    this.rcvContent = rcvContent;
    this.rcvRecom = rcvRecom;
    this.rcvVariety = rcvVariety;
    this.srlContent = srlContent;
    this.tvCate = tvCate;
    this.tvColor = tvColor;
    this.tvRecomTitle = tvRecomTitle;
    this.tvVarietyTitle = tvVarietyTitle;
    this.tvVein = tvVein;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root's
    // layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters. Attaching happens through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a step breaks out, id names that view. If
    // layout_color and tv_vein are both absent, the message names layout_color because it is
    // checked first.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. A view of another class under an id throws ClassCastException at its cast.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_variety_more;
      ImageView ivVarietyMore = (ImageView) rootView.findViewById(id);
      if (ivVarietyMore == null) {
        break missingId;
      }

      id = R.id.layout_cate;
      LinearLayout layoutCate = (LinearLayout) rootView.findViewById(id);
      if (layoutCate == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = (LinearLayout) rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = (LinearLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_grain;
      LinearLayout layoutGrain = (LinearLayout) rootView.findViewById(id);
      if (layoutGrain == null) {
        break missingId;
      }

      id = R.id.layout_recom;
      // layout_recom is cast to ConstraintLayout while the other container lookups expect
      // LinearLayout, so changing that view's class in the layout needs the matching type here.
      ConstraintLayout layoutRecom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRecom == null) {
        break missingId;
      }

      id = R.id.rcv_cate;
      RecyclerView rcvCate = (RecyclerView) rootView.findViewById(id);
      if (rcvCate == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = (RecyclerView) rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rcv_recom;
      RecyclerView rcvRecom = (RecyclerView) rootView.findViewById(id);
      if (rcvRecom == null) {
        break missingId;
      }

      id = R.id.rcv_variety;
      RecyclerView rcvVariety = (RecyclerView) rootView.findViewById(id);
      if (rcvVariety == null) {
        break missingId;
      }

      // No lookup and no break here, because the root is the refresh layout and cannot be missing.
      // A root of another type fails with ClassCastException.
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView;

      id = R.id.tv_cate;
      TextView tvCate = (TextView) rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView tvRecomTitle = (TextView) rootView.findViewById(id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = R.id.tv_variety_title;
      TextView tvVarietyTitle = (TextView) rootView.findViewById(id);
      if (tvVarietyTitle == null) {
        break missingId;
      }

      id = R.id.tv_vein;
      TextView tvVein = (TextView) rootView.findViewById(id);
      if (tvVein == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root is cast again for rootView, giving the same
      // object as srlContent.
      return new HomeProductBinding((SmartRefreshLayout) rootView, appbar, banner,
          collapsingToolbar, ivVarietyMore, layoutCate, layoutColor, layoutFilter, layoutGrain,
          layoutRecom, rcvCate, rcvContent, rcvRecom, rcvVariety, srlContent, tvCate, tvColor,
          tvRecomTitle, tvVarietyTitle, tvVein);
    }
    // Reached only by a break; getResourceName turns id into "package:id/name", for example
    // "com.melviria.plateset:id/tv_vein".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
