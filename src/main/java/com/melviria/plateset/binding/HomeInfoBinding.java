/*
 * Gives typed access to a Banner and a RecyclerView inside a SmartRefreshLayout root. inflate
 * builds the tree and passes it to bind, which finds the banner and then the list by id and throws
 * on the first absent one. The srlContent field is the root itself, so it and getRoot refer to the
 * same layout.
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
import com.melviria.plateset.ui.view.banner.Banner;

public final class HomeInfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Same object as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  private HomeInfoBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rcvContent, @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcvContent = rcvContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. addView then
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = (RecyclerView) rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so no null check is needed. A root of another type
      // throws ClassCastException here.
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView;

      return new HomeInfoBinding((SmartRefreshLayout) rootView, banner, rcvContent, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
