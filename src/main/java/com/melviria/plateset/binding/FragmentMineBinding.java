/*
 * Holds typed references to the views of the fragment_mine layout: a ConstraintLayout root with a
 * Banner, three ImageViews, three nested containers, seventeen TextViews and one plain View. Both
 * inflate overloads inflate the layout and hand its root to bind, which resolves all twenty-five
 * children by id in a fixed order. The first one that is missing stops the lookups, and a
 * NullPointerException names that resource. Only after every lookup succeeds does bind call the
 * private constructor, so no public field of a bound instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ConstraintLayout layoutBus;

  @NonNull
  public final LinearLayout layoutFunc;

  @NonNull
  public final ConstraintLayout layoutPersonal;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvBusInfo;

  @NonNull
  public final TextView tvBusPromote;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvMyFavor;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMyMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalCard;

  @NonNull
  public final TextView tvPersonalFavor;

  @NonNull
  public final TextView tvPersonalMarket;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as plain View, so any view class under view_empty passes the lookup; only a missing view
   * fails it.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Private and called only from bind with views already checked for null; it stores them and does
   * nothing more.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBg, @NonNull ImageView ivHeader, @NonNull ImageView ivSettings,
      @NonNull ConstraintLayout layoutBus, @NonNull LinearLayout layoutFunc,
      @NonNull ConstraintLayout layoutPersonal, @NonNull TextView tvBus,
      @NonNull TextView tvBusInfo, @NonNull TextView tvBusPromote, @NonNull TextView tvContact,
      @NonNull TextView tvInvite, @NonNull TextView tvMyCard, @NonNull TextView tvMyFavor,
      @NonNull TextView tvMyInvite, @NonNull TextView tvMyMarket, @NonNull TextView tvName,
      @NonNull TextView tvPersonal, @NonNull TextView tvPersonalCard,
      @NonNull TextView tvPersonalFavor, @NonNull TextView tvPersonalMarket,
      @NonNull TextView tvReg, @NonNull TextView tvTel, @NonNull TextView tvWechat,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivSettings = ivSettings;
    this.layoutBus = layoutBus;
    this.layoutFunc = layoutFunc;
    this.layoutPersonal = layoutPersonal;
    this.tvBus = tvBus;
    this.tvBusInfo = tvBusInfo;
    this.tvBusPromote = tvBusPromote;
    this.tvContact = tvContact;
    this.tvInvite = tvInvite;
    this.tvMyCard = tvMyCard;
    this.tvMyFavor = tvMyFavor;
    this.tvMyInvite = tvMyInvite;
    this.tvMyMarket = tvMyMarket;
    this.tvName = tvName;
    this.tvPersonal = tvPersonal;
    this.tvPersonalCard = tvPersonalCard;
    this.tvPersonalFavor = tvPersonalFavor;
    this.tvPersonalMarket = tvPersonalMarket;
    this.tvReg = tvReg;
    this.tvTel = tvTel;
    this.tvWechat = tvWechat;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without adding it;
    // the add, if any, happens below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The order of lookups fixes which id is reported: if both iv_header and tv_wechat were
    // absent, the break at iv_header fires first and the message names only that one.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the Banner type comes from this variable; a view of another
      // class under this id throws ClassCastException at the assignment, before the null check is
      // reached.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_bus;
      // layout_bus, layout_func and layout_personal are containers found beneath the root by id,
      // separate from the root, which is only cast at the end.
      ConstraintLayout layoutBus = rootView.findViewById(id);
      if (layoutBus == null) {
        break missingId;
      }

      id = R.id.layout_func;
      LinearLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      ConstraintLayout layoutPersonal = rootView.findViewById(id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_bus_info;
      TextView tvBusInfo = rootView.findViewById(id);
      if (tvBusInfo == null) {
        break missingId;
      }

      id = R.id.tv_bus_promote;
      TextView tvBusPromote = rootView.findViewById(id);
      if (tvBusPromote == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_card;
      TextView tvMyCard = rootView.findViewById(id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_my_favor;
      TextView tvMyFavor = rootView.findViewById(id);
      if (tvMyFavor == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_market;
      TextView tvMyMarket = rootView.findViewById(id);
      if (tvMyMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_personal_card;
      TextView tvPersonalCard = rootView.findViewById(id);
      if (tvPersonalCard == null) {
        break missingId;
      }

      id = R.id.tv_personal_favor;
      TextView tvPersonalFavor = rootView.findViewById(id);
      if (tvPersonalFavor == null) {
        break missingId;
      }

      id = R.id.tv_personal_market;
      TextView tvPersonalMarket = rootView.findViewById(id);
      if (tvPersonalMarket == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // No narrower cast applies here, so this check only fails when no view has the id
      // view_empty.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here after all twenty-five lookups succeed.
      return new FragmentMineBinding((ConstraintLayout) rootView, banner, ivBg, ivHeader,
          ivSettings, layoutBus, layoutFunc, layoutPersonal, tvBus, tvBusInfo, tvBusPromote,
          tvContact, tvInvite, tvMyCard, tvMyFavor, tvMyInvite, tvMyMarket, tvName, tvPersonal,
          tvPersonalCard, tvPersonalFavor, tvPersonalMarket, tvReg, tvTel, tvWechat, viewEmpty);
    }
    // Converts the id held at the break into its resource name, so the message names the missing
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
