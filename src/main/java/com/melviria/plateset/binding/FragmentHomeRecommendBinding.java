/*
 * Binds the home recommendation fragment layout, whose root is a SmartRefreshLayout holding a
 * Banner, six RecyclerViews, six title TextViews, a case ConstraintLayout and eight ImageViews.
 * The inflate overloads load the layout and pass it to bind. bind looks up every child by ID,
 * checking each one for null as soon as it is found. The first missing one aborts the build and is
 * reported by name; otherwise all views are passed to the private constructor. The content field
 * is the root itself rather than a separate child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that the content field holds.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView business;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final ImageView caseMore;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final ConstraintLayout caseLayout;

  @NonNull
  public final RecyclerView cate;

  /**
   * Not a child lookup: bind assigns the root view here, so content and getRoot() always refer to
   * the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout content;

  @NonNull
  public final RecyclerView interest;

  @NonNull
  public final ImageView interestMore;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView market;

  @NonNull
  public final TextView marketTitle;

  @NonNull
  public final RecyclerView processor;

  @NonNull
  public final ImageView processorMore;

  @NonNull
  public final TextView processorTitle;

  @NonNull
  public final ImageView rightBottom;

  @NonNull
  public final ImageView rightTop;

  @NonNull
  public final RecyclerView supplier;

  @NonNull
  public final ImageView supplierMore;

  @NonNull
  public final TextView supplierTitle;

  /**
   * Parameters are ordered by field name, while bind looks views up in ID order; the call in bind
   * must match this list position by position.
   */
  private FragmentHomeRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView business, @NonNull TextView businessTitle,
      @NonNull ImageView caseMore, @NonNull TextView caseTitle,
      @NonNull ConstraintLayout caseLayout, @NonNull RecyclerView cate,
      @NonNull SmartRefreshLayout content, @NonNull RecyclerView interest,
      @NonNull ImageView interestMore, @NonNull TextView interestTitle, @NonNull ImageView left,
      @NonNull RecyclerView market, @NonNull TextView marketTitle, @NonNull RecyclerView processor,
      @NonNull ImageView processorMore, @NonNull TextView processorTitle,
      @NonNull ImageView rightBottom, @NonNull ImageView rightTop, @NonNull RecyclerView supplier,
      @NonNull ImageView supplierMore, @NonNull TextView supplierTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.business = business;
    this.businessTitle = businessTitle;
    this.caseMore = caseMore;
    this.caseTitle = caseTitle;
    this.caseLayout = caseLayout;
    this.cate = cate;
    this.content = content;
    this.interest = interest;
    this.interestMore = interestMore;
    this.interestTitle = interestTitle;
    this.left = left;
    this.market = market;
    this.marketTitle = marketTitle;
    this.processor = processor;
    this.processorMore = processorMore;
    this.processorTitle = processorTitle;
    this.rightBottom = rightBottom;
    this.rightTop = rightTop;
    this.supplier = supplier;
    this.supplierMore = supplierMore;
    this.supplierTitle = supplierTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true it is added manually below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. id always holds
    // the ID of the lookup in progress, so after a break it identifies the missing view.
    missingId: {
      // Lookups go in ID-name order (banner, iv_*, layout_case, rcv_*, tv_*). When several views
      // are missing, the first one in this order is reported: a layout lacking both
      // iv_supplier_more and rcv_business reports iv_supplier_more.
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_case_more;
      ImageView caseMore = (ImageView) rootView.findViewById(id);
      if (caseMore == null) {
        break missingId;
      }

      id = R.id.iv_interest_more;
      ImageView interestMore = (ImageView) rootView.findViewById(id);
      if (interestMore == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView left = (ImageView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.iv_processor_more;
      ImageView processorMore = (ImageView) rootView.findViewById(id);
      if (processorMore == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView rightBottom = (ImageView) rootView.findViewById(id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView rightTop = (ImageView) rootView.findViewById(id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.iv_supplier_more;
      ImageView supplierMore = (ImageView) rootView.findViewById(id);
      if (supplierMore == null) {
        break missingId;
      }

      // The case section is held as its own ConstraintLayout, which is separate from the root
      // type.
      id = R.id.layout_case;
      ConstraintLayout caseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (caseLayout == null) {
        break missingId;
      }

      id = R.id.rcv_business;
      RecyclerView business = (RecyclerView) rootView.findViewById(id);
      if (business == null) {
        break missingId;
      }

      id = R.id.rcv_cate;
      RecyclerView cate = (RecyclerView) rootView.findViewById(id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.rcv_interest;
      RecyclerView interest = (RecyclerView) rootView.findViewById(id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.rcv_market;
      RecyclerView market = (RecyclerView) rootView.findViewById(id);
      if (market == null) {
        break missingId;
      }

      id = R.id.rcv_processor;
      RecyclerView processor = (RecyclerView) rootView.findViewById(id);
      if (processor == null) {
        break missingId;
      }

      id = R.id.rcv_supplier;
      RecyclerView supplier = (RecyclerView) rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      // The root is reused here without a lookup or null check. If the root is not a
      // SmartRefreshLayout, this cast throws ClassCastException before the tv_* lookups run.
      SmartRefreshLayout content = (SmartRefreshLayout) rootView;

      id = R.id.tv_business_title;
      TextView businessTitle = (TextView) rootView.findViewById(id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView caseTitle = (TextView) rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView interestTitle = (TextView) rootView.findViewById(id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView marketTitle = (TextView) rootView.findViewById(id);
      if (marketTitle == null) {
        break missingId;
      }

      id = R.id.tv_processor_title;
      TextView processorTitle = (TextView) rootView.findViewById(id);
      if (processorTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplier_title;
      TextView supplierTitle = (TextView) rootView.findViewById(id);
      if (supplierTitle == null) {
        break missingId;
      }

      // The 23 arguments are positional, and many neighbours share a type (for example four
      // RecyclerViews or several ImageViews). Reordering them compiles silently and binds the
      // wrong views, so keep this call in step with the constructor signature.
      return new FragmentHomeRecommendBinding((SmartRefreshLayout) rootView, banner, business,
          businessTitle, caseMore, caseTitle, caseLayout, cate, content, interest, interestMore,
          interestTitle, left, market, marketTitle, processor, processorMore, processorTitle,
          rightBottom, rightTop, supplier, supplierMore, supplierTitle);
    }
    // This line is reached only through a break, and id is then the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
