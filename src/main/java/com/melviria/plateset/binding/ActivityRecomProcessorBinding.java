/*
 * Binds the recommended-processor layout: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and an included no-data section, which gets its own NoDataBinding. inflate loads
 * the layout and passes it to bind. bind resolves children by ID in a fixed order (no-data
 * section, list, refresh layout) and throws NullPointerException naming the first ID it does not
 * find.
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

public final class ActivityRecomProcessorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityRecomProcessorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView content, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.content = content;
    this.noData = noData;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecomProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecomProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added by hand below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_recom_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecomProcessorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // Only the container of the included section is located here; the views inside it are
      // resolved by NoDataBinding.bind, so this class never reads their IDs.
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding noData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView content = (RecyclerView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in this order, so a layout missing both rcv_content and srl_content reports
      // rcv_content, because the break happens before srl_content is searched.
      id = R.id.srl_content;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type raises
      // ClassCastException rather than the missing-view message.
      return new ActivityRecomProcessorBinding((LinearLayout) rootView, content, noData, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
