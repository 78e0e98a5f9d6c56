/*
 * Gives typed access to a screen whose LinearLayout root holds a no-data placeholder, two
 * RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind
 * finds the placeholder and wraps it in its own NoDataBinding, then finds the remaining views by
 * id, throwing on the first absent one. Here srlContent is a child found by id, not the root.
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

public final class RecomBreedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the placeholder view. The constructor receives it as layoutNoData, but it
   * is exposed as noData.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private RecomBreedBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layoutNoData,
      @NonNull RecyclerView rcvContent, @NonNull RecyclerView rcvTitle,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.noData = layoutNoData;
    this.rcvContent = rcvContent;
    this.rcvTitle = rcvTitle;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent adds the root via
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recom_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomBreedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View layoutNoData;
      id = R.id.layout_no_data;
      layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // NoDataBinding.bind runs as soon as the placeholder is found, before rcv_content and the
      // later views are checked.
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView rcvContent = (RecyclerView) rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rcv_title;
      RecyclerView rcvTitle = (RecyclerView) rootView.findViewById(id);
      if (rcvTitle == null) {
        break missingId;
      }

      id = R.id.srl_content;
      // The refresh layout is a descendant found by id, so it is null-checked like any other child
      // rather than taken from the root.
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      return new RecomBreedBinding((LinearLayout) rootView, binding_layoutNoData, rcvContent,
          rcvTitle, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
