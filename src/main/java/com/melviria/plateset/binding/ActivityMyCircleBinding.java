/*
 * Gives typed access to the activity_my_circle layout, whose LinearLayout root contains iv_edit, a
 * nested NoDataBinding for the layout_no_data view, rcv_content and the srl_content
 * SmartRefreshLayout. Whichever inflate overload is used, the tree is handed to bind. bind checks
 * the four children in that order and throws on the first one not found, naming it.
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

public final class ActivityMyCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private ActivityMyCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull NoDataBinding layoutNoData, @NonNull RecyclerView rcvContent,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.layoutNoData = layoutNoData;
    this.rcvContent = rcvContent;
    this.srlContent = srlContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_circle, parent, false);
    // Added only on request and after inflating with attach false, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Fetched as a generic View because NoDataBinding.bind wraps it next. If it is absent, id
      // still equals R.id.layout_no_data when the block is left.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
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

      // The nested binding, not the raw layout_no_data view, is passed on. The root cast requires
      // a LinearLayout root element.
      return new ActivityMyCircleBinding((LinearLayout) rootView, ivEdit, binding_layoutNoData,
          rcvContent, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
