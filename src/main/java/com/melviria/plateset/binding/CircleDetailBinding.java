/*
 * Binds activity_circle_detail, a LinearLayout root holding a Banner, two ImageViews, three
 * LinearLayout sections, a RecyclerView, seven TextViews and two included sub-layouts. bind walks
 * sixteen ids in a fixed order. For the two includes it hands the found view to
 * CompanyLayoutBinding.bind and ItemSearchInfoBinding.bind, so the nested bindings exposed here
 * are ready to use. A null lookup aborts the whole bind with a NullPointerException naming that
 * id, so a caller never gets a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class CircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Holds a binding over the included company layout, not its root view. Reach its children
   * through this object, and its root through that binding's getRoot.
   */
  @NonNull
  public final CompanyLayoutBinding layoutCompany;

  @NonNull
  public final LinearLayout layoutCompanyInfo;

  @NonNull
  public final LinearLayout layoutRecom;

  /**
   * Follows the same pattern as layoutCompany, wrapping the view found under layout_stone in an
   * ItemSearchInfoBinding.
   */
  @NonNull
  public final ItemSearchInfoBinding layoutStone;

  @NonNull
  public final LinearLayout layoutStoneRelative;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Takes views that bind has already checked. The constructor does no validation of its own,
   * which is why only bind can call it.
   */
  private CircleDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull CompanyLayoutBinding layoutCompany,
      @NonNull LinearLayout layoutCompanyInfo, @NonNull LinearLayout layoutRecom,
      @NonNull ItemSearchInfoBinding layoutStone, @NonNull LinearLayout layoutStoneRelative,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvBrowse, @NonNull TextView tvDesc,
      @NonNull TextView tvFavor, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutCompany = layoutCompany;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.layoutRecom = layoutRecom;
    this.layoutStone = layoutStone;
    this.layoutStoneRelative = layoutStoneRelative;
    this.rcvContent = rcvContent;
    this.tvBrowse = tvBrowse;
    this.tvDesc = tvDesc;
    this.tvFavor = tvFavor;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDetailBinding bind(@NonNull View rootView) {
    int id;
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
      // The include is first found as a plain View because only its id is known here. Its inner
      // views are then resolved by the nested binding.
      View layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }
      // If the nested bind throws, that error leaves this method before any later id is checked.
      // For example, a failure inside layout_company surfaces even when tv_price_title is also
      // missing.
      CompanyLayoutBinding binding_layoutCompany = CompanyLayoutBinding.bind(layoutCompany);

      id = R.id.layout_company_info;
      LinearLayout layoutCompanyInfo = rootView.findViewById(id);
      if (layoutCompanyInfo == null) {
        break missingId;
      }

      id = R.id.layout_recom;
      LinearLayout layoutRecom = rootView.findViewById(id);
      if (layoutRecom == null) {
        break missingId;
      }

      id = R.id.layout_stone;
      View layoutStone = rootView.findViewById(id);
      if (layoutStone == null) {
        break missingId;
      }
      // Like the company include, the stone include is bound before layout_stone_relative and the
      // remaining views are looked up.
      ItemSearchInfoBinding binding_layoutStone = ItemSearchInfoBinding.bind(layoutStone);

      id = R.id.layout_stone_relative;
      LinearLayout layoutStoneRelative = rootView.findViewById(id);
      if (layoutStoneRelative == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Argument order must match the
      // constructor, because several parameters share the TextView type and a swap would still
      // compile.
      return new CircleDetailBinding((LinearLayout) rootView, banner, ivBack, ivMenu,
          binding_layoutCompany, layoutCompanyInfo, layoutRecom, binding_layoutStone,
          layoutStoneRelative, rcvContent, tvBrowse, tvDesc, tvFavor, tvLike, tvName, tvPrice,
          tvPriceTitle);
    }
    // This point is reached only through break missingId, with id holding the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
