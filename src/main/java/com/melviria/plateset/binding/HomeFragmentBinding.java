/*
 * Binds the fragment_home layout, a LinearLayout holding an app bar with a collapsing toolbar, a
 * tab layout, a ViewPager, an image, two text views and two plain views. The inflate overloads
 * build the tree and pass its root to bind, which resolves nine IDs in a fixed order and
 * constructs the holder only once all are found. The first missing ID is reported by resource name
 * in a NullPointerException, and lookups after it never run.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * vFill and viewRed are typed as plain View, so only View methods are reachable on them without
   * a cast.
   */
  @NonNull
  public final View vFill;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRed;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivMessage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCity, @NonNull TextView tvSearch,
      @NonNull View vFill, @NonNull ViewPager viewPager, @NonNull View viewRed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivMessage = ivMessage;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
    this.vFill = vFill;
    this.viewPager = viewPager;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its own root rather than the parent.
    // Here the parent only supplies layout params. It is then attached to by addView, which
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Each step assigns id before searching, so the throw below names the failing view. If
    // view_pager is missing, the seven lookups before it succeed, id is R.id.view_pager and
    // view_red is skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = rootView.findViewById(id);
      if (vFill == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the constructor only stores the ten references.
      return new HomeFragmentBinding((LinearLayout) rootView, appbar, collapsingToolbar, ivMessage,
          tabLayout, tvCity, tvSearch, vFill, viewPager, viewRed);
    }
    // getResourceName expands the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
