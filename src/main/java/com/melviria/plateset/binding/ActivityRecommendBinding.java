/*
 * Binds the activity_recommend layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included no-data layout. inflate turns the layout into views and
 * passes the root to bind. bind checks each id in order, wraps the included layout in a
 * NoDataBinding, and builds the binding only when every lookup succeeds.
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

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, not a view itself; its root and children are reached
   * through it.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private ActivityRecommendBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; bind always receives the inflated root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // Looked up as a plain View because only its presence matters here; its typed children are
      // resolved by NoDataBinding.bind.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so any failure inside it
      // surfaces before rcv_content and srl_content are checked.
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRecommendBinding((LinearLayout) rootView, binding_layoutNoData, rcvContent,
          srlContent);
    }
    // The resource name of the failed id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
