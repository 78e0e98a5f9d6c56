/*
 * Gives the case-choose screen typed access to its no-data placeholder, content list and
 * pull-to-refresh container. Either inflate overload builds the layout's view tree and passes it
 * to bind. bind looks up each required child in a fixed order, stops at the first one that is
 * absent, and otherwise builds a holder whose final fields keep pointing at the same views.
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

public final class ActivityCaseChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included placeholder rather than a bare view, so that
   * placeholder's own children are reached through it.
   */
  @NonNull
  public final NoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCaseChooseBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding noDataLayout, @NonNull RecyclerView contentList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root;
    // attaching is done by hand just below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_case_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw while id still holds the id that was not found.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before the remaining lookups run.
      NoDataBinding noDataLayout = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityCaseChooseBinding((LinearLayout) rootView, noDataLayout, contentList,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
