/*
 * Binds activity_main_type's LinearLayout root to final fields: the included no-data layout,
 * wrapped in its own NoDataBinding, plus the search box, the refresh layout, two RecyclerViews and
 * the done button. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent by hand when asked, and pass the root to bind. bind resolves each id in a fixed order,
 * binds the included layout as soon as it is found, and throws, naming the first id that is
 * missing, if any lookup returns null.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;

/**
 * Binding for activity_main_type: the search box, the stone grid under its refresh layout, the strip
 * of picked items and the done button.
 */
public final class MainTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding and not a View; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final NoDataBinding emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvStone;

  @NonNull
  public final TextView tvComplete;

  private MainTypeBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding emptyLayout,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSelected, @NonNull RecyclerView rvStone,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvSelected = rvSelected;
    this.rvStone = rvStone;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is found by layout_no_data, the id it has within this layout, and
      // checked before any other view.
      id = R.id.layout_no_data;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception thrown by NoDataBinding.bind leaves this method at once, before et_search
      // and the later ids are checked.
      NoDataBinding binding_emptyLayout = NoDataBinding.bind(emptyLayout);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The field refreshLayout comes from the id srl_content, and rvSelected and rvStone come
      // from rcv_selected and rcv_stone, so field names and ids differ.
      id = R.id.srl_content;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rcv_selected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.rcv_stone;
      RecyclerView rvStone = rootView.findViewById(id);
      if (rvStone == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException, and it runs only
      // after all six lookups succeed.
      return new MainTypeBinding((LinearLayout) rootView, binding_emptyLayout, etSearch,
          refreshLayout, rvSelected, rvStone, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
