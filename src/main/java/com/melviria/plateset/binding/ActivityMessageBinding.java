/*
 * Gives typed access to the views of the activity_message layout: a RecyclerView, a
 * SmartRefreshLayout and an included no-data section. inflate builds the tree and calls bind,
 * which finds each view by id in a fixed order, wraps the no-data view in its own NoDataBinding,
 * and stops at the first id it cannot find.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the NoDataBinding made from the layout_no_data view, not the view itself.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding layoutNoData, @NonNull RecyclerView rcvContent,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rcvContent = rcvContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // NoDataBinding.bind runs on the found view before the remaining lookups, so the nested
      // binding is built even if a later id turns out to be missing.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, binding_layoutNoData, rcvContent,
          srlContent);
    }
    // id names the first missing view, e.g. R.id.srl_content when the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
