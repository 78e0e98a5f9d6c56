/*
 * Binds the fragment_market layout: a Banner, three RecyclerViews, a SmartRefreshLayout, an
 * included no-data layout and several small views, all under a LinearLayout root. inflate produces
 * the view tree and passes it to bind. bind resolves each view by id in a fixed order, wraps the
 * included layout in a NoDataBinding, and builds the binding only if every lookup succeeds. One
 * field is not looked up at all: layoutWeb is the root view itself.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding over the included no-data layout rather than a view.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  /**
   * Holds the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvRecom;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRecomTitle;

  /**
   * Typed as plain View, so any view class with id v_fill satisfies the lookup.
   */
  @NonNull
  public final View vFill;

  /**
   * Private; bind supplies all twelve views plus the root.
   */
  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSearch, @NonNull NoDataBinding layoutNoData,
      @NonNull LinearLayout layoutWeb, @NonNull RecyclerView rcvContent,
      @NonNull RecyclerView rcvRecom, @NonNull RecyclerView rcvTitle,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvProvince,
      @NonNull TextView tvRecomTitle, @NonNull View vFill) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.layoutNoData = layoutNoData;
    this.layoutWeb = layoutWeb;
    this.rcvContent = rcvContent;
    this.rcvRecom = rcvRecom;
    this.rcvTitle = rcvTitle;
    this.srlContent = srlContent;
    this.tvProvince = tvProvince;
    this.tvRecomTitle = tvRecomTitle;
    this.vFill = vFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Only presence is checked here; NoDataBinding.bind below resolves the included layout's own
      // children.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Binding the include first means a failure inside it is raised before rcv_content and later
      // ids are checked.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      // Taken directly from rootView by cast, with no id and no null check, so it can never cause
      // the missing-view exception. If the root is not a LinearLayout, this line throws
      // ClassCastException before any later lookup runs.
      LinearLayout layoutWeb = (LinearLayout) rootView;

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rcv_recom;
      RecyclerView rcvRecom = rootView.findViewById(id);
      if (rcvRecom == null) {
        break missingId;
      }

      id = R.id.rcv_title;
      RecyclerView rcvTitle = rootView.findViewById(id);
      if (rcvTitle == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView tvRecomTitle = rootView.findViewById(id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      // The last lookup, so v_fill is reported only when all earlier views exist.
      id = R.id.v_fill;
      View vFill = rootView.findViewById(id);
      if (vFill == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The three RecyclerViews share a type, so
      // swapping rcvContent, rcvRecom and rcvTitle would still compile.
      return new FragmentMarketBinding((LinearLayout) rootView, banner, ivAdd, ivSearch,
          binding_layoutNoData, layoutWeb, rcvContent, rcvRecom, rcvTitle, srlContent, tvProvince,
          tvRecomTitle, vFill);
    }
    // Resolves the failed id to its resource name, for example one ending in id/rcv_recom, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
