/*
 * Holds typed references into the activity_my_qualification layout: an ImageView, a NoDataBinding
 * built from the layout_no_data child, a RecyclerView and a SmartRefreshLayout, all under a
 * LinearLayout root. inflate passes the new tree to bind. bind resolves the children in a fixed
 * order, and a missing one ends the lookup with a NullPointerException naming its id.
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

public final class MyQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final NoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MyQualificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImage,
      @NonNull NoDataBinding noDataLayout, @NonNull RecyclerView contentList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.editImage = editImage;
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
  public static MyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_my_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQualificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Looked up as a plain View because it is not stored directly; it is passed to
      // NoDataBinding.bind to build the nested holder.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // This call runs before rcv_content and srl_content are checked, so a layout missing
      // rcv_content reaches this call first; any exception it throws leaves bind at once.
      NoDataBinding noDataLayout = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // Last of four lookups; if only srl_content is missing, the three earlier views are found
      // and id still names srl_content when the block breaks.
      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MyQualificationBinding((LinearLayout) rootView, editImage, noDataLayout,
          contentList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
