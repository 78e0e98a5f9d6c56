/*
 * Gives the favourites screen typed access to its no-data placeholder, two lists and refresh
 * container. Callers inflate the layout or hand an existing root to bind. bind resolves the
 * children in order and throws as soon as one is missing. On success it returns a holder whose
 * fields are fixed for its lifetime.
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

public final class ActivityMyFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Second list alongside contentList. Both are separate RecyclerView instances that are looked up
   * by different ids.
   */
  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyFavorBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding noDataLayout, @NonNull RecyclerView contentList,
      @NonNull RecyclerView titleList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.contentList = contentList;
    this.titleList = titleList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the inflated
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_my_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor call to the throw. For example, if rcv_title is
    // absent, the message names rcv_title and srl_content is never searched.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding noDataLayout = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.rcv_title;
      RecyclerView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityMyFavorBinding((LinearLayout) rootView, noDataLayout, contentList,
          titleList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
