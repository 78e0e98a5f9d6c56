/*
 * Gives typed access to a screen whose LinearLayout root holds a no-data placeholder, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind
 * checks the placeholder first and wraps it in a NoDataBinding, then finds the list and the
 * refresh layout by id, throwing on the first absent view, so a returned instance has every field
 * set.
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

public final class RecomCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the layout_no_data view, not the view itself; callers reach the placeholder
   * through it.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private RecomCaseBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layoutNoData,
      @NonNull RecyclerView rcvContent, @NonNull SmartRefreshLayout srlContent) {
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
  public static RecomCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is attached with addView after
    // inflating.
    View root = inflater.inflate(R.layout.activity_recom_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Bound right after its null check, ahead of the rcv_content and srl_content lookups.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView rcvContent = (RecyclerView) rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      return new RecomCaseBinding((LinearLayout) rootView, binding_layoutNoData, rcvContent,
          srlContent);
    }
    // With rcv_content absent the message reads "Missing required view with ID:
    // com.melviria.plateset:id/rcv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
