/*
 * Holds typed references to the views of the fragment_material layout: an app bar with a
 * collapsing toolbar and banner, three RecyclerViews, a SmartRefreshLayout, several TextViews, a
 * search ImageView and a filler View. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up each required child by id and throws as soon as one is absent, so a
 * returned instance never holds a null view. The fields are final and set once in the private
 * constructor, so callers read them directly after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class FragmentMaterialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * layout root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView cateRecycler;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RecyclerView recomRecycler;

  @NonNull
  public final SmartRefreshLayout contentRefresh;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView cateText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView recomTitle;

  @NonNull
  public final TextView synthText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View fillView;

  private FragmentMaterialBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView searchIcon, @NonNull RecyclerView cateRecycler,
      @NonNull RecyclerView contentRecycler, @NonNull RecyclerView recomRecycler,
      @NonNull SmartRefreshLayout contentRefresh, @NonNull TextView areaText,
      @NonNull TextView cateText, @NonNull TextView filterText, @NonNull TextView recomTitle,
      @NonNull TextView synthText, @NonNull TextView titleText, @NonNull View fillView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.searchIcon = searchIcon;
    this.cateRecycler = cateRecycler;
    this.contentRecycler = contentRecycler;
    this.recomRecycler = recomRecycler;
    this.contentRefresh = contentRefresh;
    this.areaText = areaText;
    this.cateText = cateText;
    this.filterText = filterText;
    this.recomTitle = recomTitle;
    this.synthText = synthText;
    this.titleText = titleText;
    this.fillView = fillView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout_* attributes, so the root has no
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent. Attaching is then left to the step below.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // id holds the lookup being attempted, so after a break it names the first view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below. Lookups run in field order, so the earliest missing id is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = rootView.findViewById(R.id.appbar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = rootView.findViewById(R.id.iv_search);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rcv_cate;
      RecyclerView cateRecycler = rootView.findViewById(R.id.rcv_cate);
      if (cateRecycler == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView contentRecycler = rootView.findViewById(R.id.rcv_content);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.rcv_recom;
      RecyclerView recomRecycler = rootView.findViewById(R.id.rcv_recom);
      if (recomRecycler == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout contentRefresh = rootView.findViewById(R.id.srl_content);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = rootView.findViewById(R.id.tv_area);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView cateText = rootView.findViewById(R.id.tv_cate);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = rootView.findViewById(R.id.tv_filter);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView recomTitle = rootView.findViewById(R.id.tv_recom_title);
      if (recomTitle == null) {
        break missingId;
      }

      id = R.id.tv_synth;
      TextView synthText = rootView.findViewById(R.id.tv_synth);
      if (synthText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View fillView = rootView.findViewById(R.id.v_fill);
      if (fillView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentMaterialBinding((LinearLayout) rootView, appBar, banner, collapsingToolbar,
          searchIcon, cateRecycler, contentRecycler, recomRecycler, contentRefresh, areaText,
          cateText, filterText, recomTitle, synthText, titleText, fillView);
    }
    // Example: if tv_cate is absent, the break happens with id == R.id.tv_cate. getResourceName
    // then yields a name of the form package:id/tv_cate, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
