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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etStone;

  @NonNull
  public final TagFlowLayout flowRecord;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds the NoDataBinding built from the view with id layout_no_data, so its inner views are
   * reached through this object rather than as a raw View.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  /**
   * Private, so instances come only from bind, with every argument already checked against null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etStone,
      @NonNull TagFlowLayout flowRecord, @NonNull ImageView ivDelete,
      @NonNull NoDataBinding layoutNoData, @NonNull ConstraintLayout layoutRecord,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView rcvContent,
      @NonNull RecyclerView rcvHot, @NonNull RecyclerView rcvTitle,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvCancel,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.etStone = etStone;
    this.flowRecord = flowRecord;
    this.ivDelete = ivDelete;
    this.layoutNoData = layoutNoData;
    this.layoutRecord = layoutRecord;
    this.layoutTop = layoutTop;
    this.rcvContent = rcvContent;
    this.rcvHot = rcvHot;
    this.rcvTitle = rcvTitle;
    this.srlContent = srlContent;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  /**
   * Narrows the interface's View return to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not created from a parent and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent. The
    // addView below then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // absent. For example, a missing rcv_hot exits with id equal to R.id.rcv_hot, and later ids go
    // unchecked.
    missingId: {
      id = R.id.et_stone;
      MyEditText etStone = rootView.findViewById(id);
      if (etStone == null) {
        break missingId;
      }

      id = R.id.flow_record;
      TagFlowLayout flowRecord = rootView.findViewById(id);
      if (flowRecord == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Fetched as a plain View because it is passed to NoDataBinding.bind rather than stored
      // directly.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Its work, and any exception it throws,
      // happen even when a later id such as tv_change turns out to be missing.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rcv_hot;
      RecyclerView rcvHot = rootView.findViewById(id);
      if (rcvHot == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded. Any other root type
      // then fails with a ClassCastException rather than the missing-view error.
      return new ActivitySearchBinding((LinearLayout) rootView, etStone, flowRecord, ivDelete,
          binding_layoutNoData, layoutRecord, layoutTop, rcvContent, rcvHot, rcvTitle, srlContent,
          tvCancel, tvChange);
    }
    // The message names the resource, not the number: getResourceName gives the full name ending
    // in id/ and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
