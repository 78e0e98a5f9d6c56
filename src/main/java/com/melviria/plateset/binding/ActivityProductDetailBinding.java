/*
 * Binds the activity_product_detail layout to typed final fields. The LinearLayout root holds a
 * Banner, an ImageView, two RecyclerViews, a SmartRefreshLayout and three TextViews. The inflate
 * overloads inflate the layout and forward its root to bind. bind looks up the eight children by
 * id and constructs the binding once all are present. A missing child makes it throw with that
 * child's resource name instead. The binding only holds references; any setup of adapters or
 * refresh listeners on these views happens elsewhere.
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

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView businessHigh;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView favor;

  @NonNull
  public final TextView title;

  private ActivityProductDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView back, @NonNull RecyclerView businessHigh, @NonNull RecyclerView content,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView desc, @NonNull TextView favor,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.back = back;
    this.businessHigh = businessHigh;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.desc = desc;
    this.favor = favor;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied, since no
    // LayoutParams can be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies LayoutParams, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow constructor order: banner, iv_back, rcv_business_high, rcv_content,
      // srl_content, tv_desc, tv_favor, tv_title. The first null result in this sequence ends the
      // search.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rcv_business_high;
      RecyclerView businessHigh = rootView.findViewById(id);
      if (businessHigh == null) {
        break missingId;
      }

      // rcv_content is also used in fragment_business_stone. findViewById only searches below
      // rootView, so the id resolves to this layout's own list.
      id = R.id.rcv_content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The refresh layout is looked up separately from the list it may wrap, so both must carry
      // their ids for bind to succeed.
      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView favor = rootView.findViewById(id);
      if (favor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException once
      // all eight lookups pass.
      return new ActivityProductDetailBinding((LinearLayout) rootView, banner, back, businessHigh,
          content, refreshLayout, desc, favor, title);
    }
    // id is left at the failed lookup's value. For example, if banner is present but iv_back is
    // not, the message names iv_back and the later six are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
