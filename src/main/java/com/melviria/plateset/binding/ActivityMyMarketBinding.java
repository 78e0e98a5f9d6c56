/*
 * Binds the activity_my_market layout, giving typed references to an add icon, an included no-data
 * block, two lists and a refresh layout. bind looks each view up under the root in order and
 * throws with the name of the first id that is absent. The inflate overloads only create the tree
 * and then defer to bind.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Wrapped binding of the included no-data layout, built as soon as that view is found.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  /**
   * The lookup's generic result is assigned to SwipeRecyclerView, so the view at rcv_content must
   * be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private ActivityMyMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull NoDataBinding layoutNoData, @NonNull SwipeRecyclerView rcvContent,
      @NonNull RecyclerView rcvTitle, @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutNoData = layoutNoData;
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
  public static ActivityMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens through addView only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMarketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Five lookups guard the constructor; a break from any of them skips the rest and falls to the
    // exception below, with id still set by the failing lookup.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      SwipeRecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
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

      // Reached only when no lookup broke out of the block.
      return new ActivityMyMarketBinding((LinearLayout) rootView, ivAdd, binding_layoutNoData,
          rcvContent, rcvTitle, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
