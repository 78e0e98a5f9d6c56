/*
 * Binds the fragment_home_case layout, whose root is a SmartRefreshLayout containing two
 * RecyclerViews. bind looks up rcv_cate, then rcv_content, and throws a NullPointerException
 * naming whichever is missing first. The refresh layout itself needs no lookup.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;

public final class FragmentHomeCaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvCate;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  private FragmentHomeCaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvCate, @NonNull RecyclerView rcvContent,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.rcvCate = rcvCate;
    this.rcvContent = rcvContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the SmartRefreshLayout itself, which bind casts. addView does
    // the attaching afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // With rcv_cate absent, id is R.id.rcv_cate at the break and rcv_content is never searched.
    missingId: {
      id = R.id.rcv_cate;
      RecyclerView rcvCate = rootView.findViewById(id);
      if (rcvCate == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // srl_content is the root, so it is taken by cast rather than by ID lookup. A root of any
      // other type throws ClassCastException here, before the constructor runs.
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView;

      return new FragmentHomeCaseBinding((SmartRefreshLayout) rootView, rcvCate, rcvContent,
          srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
