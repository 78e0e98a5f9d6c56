/*
 * Binds activity_plate_detail's LinearLayout root and fifteen child views to final fields: a
 * Banner, two section LinearLayouts, a SmartRefreshLayout, two RecyclerViews and nine TextViews.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and always passes
 * the inflated root to bind. bind checks the ids one by one in a fixed order and stops at the
 * first one missing. The binding is built only when every lookup returns a view, so no public
 * field is ever null.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

/**
 * Binding for activity_plate_detail. The high-grade and the plain supplier lists each sit in their
 * own section, which the screen hides when the list is empty.
 */
public final class ActivityPlateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * layoutHighGrade and layoutSupplier are the containers that can be hidden as a whole;
   * rvHighGrade and rvSupplier are the lists inside them.
   */
  @NonNull
  public final LinearLayout layoutHighGrade;

  @NonNull
  public final LinearLayout layoutSupplier;

  /**
   * The field name does not match its id: this view is looked up as srl_content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This view and rvSupplier are looked up as rcv_high_grade and rcv_supplier, so renaming a field
   * does not change which view it gets.
   */
  @NonNull
  public final RecyclerView rvHighGrade;

  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVein;

  private ActivityPlateDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layoutHighGrade, @NonNull LinearLayout layoutSupplier,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHighGrade,
      @NonNull RecyclerView rvSupplier, @NonNull TextView tvAddress, @NonNull TextView tvCate,
      @NonNull TextView tvColor, @NonNull TextView tvFavor, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvReadNum, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVein) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutHighGrade = layoutHighGrade;
    this.layoutSupplier = layoutSupplier;
    this.refreshLayout = refreshLayout;
    this.rvHighGrade = rvHighGrade;
    this.rvSupplier = rvSupplier;
    this.tvAddress = tvAddress;
    this.tvCate = tvCate;
    this.tvColor = tvColor;
    this.tvFavor = tvFavor;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvUpgrade = tvUpgrade;
    this.tvVein = tvVein;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps LayoutInflater
    // from attaching it; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_plate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in the order of the fields. A break leaves id on the view that failed,
    // so if tv_cate and tv_vein are both missing, only tv_cate is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_high_grade;
      LinearLayout layoutHighGrade = rootView.findViewById(id);
      if (layoutHighGrade == null) {
        break missingId;
      }

      id = R.id.layout_supplier;
      LinearLayout layoutSupplier = rootView.findViewById(id);
      if (layoutSupplier == null) {
        break missingId;
      }

      // srl_content is reused across layouts, and each lookup searches only under this root, so
      // only the refresh layout of this screen can match.
      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // These two lookups are told apart only by id; swapping the two ids in the layout would swap
      // the lists without any error.
      id = R.id.rcv_high_grade;
      RecyclerView rvHighGrade = rootView.findViewById(id);
      if (rvHighGrade == null) {
        break missingId;
      }

      id = R.id.rcv_supplier;
      RecyclerView rvSupplier = rootView.findViewById(id);
      if (rvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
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

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_vein;
      TextView tvVein = rootView.findViewById(id);
      if (tvVein == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The cast runs
      // only after all fifteen lookups succeed.
      return new ActivityPlateDetailBinding((LinearLayout) rootView, banner, layoutHighGrade,
          layoutSupplier, refreshLayout, rvHighGrade, rvSupplier, tvAddress, tvCate, tvColor,
          tvFavor, tvLike, tvName, tvReadNum, tvUpgrade, tvVein);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
