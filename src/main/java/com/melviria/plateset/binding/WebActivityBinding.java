/*
 * Binds the web_activity layout: a LinearLayout root, a ProgressBar and a nested toolbar that gets
 * its own binding object. The root is also exposed as layoutWeb. inflate creates the tree and
 * passes it to bind. bind reuses the root for layoutWeb and looks up progressBar and toolbar_web.
 * It then hands the toolbar view to ToolbarWebBinding.bind and stores that result. A missing
 * progressBar or toolbar_web raises a NullPointerException naming it.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class WebActivityBinding implements ViewBinding {
  /**
   * The same object as layoutWeb once bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object rather than a View; reach the toolbar's root view through its getRoot.
   */
  @NonNull
  public final ToolbarWebBinding toolbarWeb;

  private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutWeb,
      @NonNull ProgressBar progressBar, @NonNull ToolbarWebBinding toolbarWeb) {
    this.rootView = rootView;
    this.layoutWeb = layoutWeb;
    this.progressBar = progressBar;
    this.toolbarWeb = toolbarWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied as LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // layoutWeb is the root itself, cast without a lookup, so it can't trigger the missing-view
      // error; a root of another type throws a ClassCastException here.
      LinearLayout layoutWeb = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_web;
      // Looked up as a plain View because only its presence is checked here before it is passed to
      // the nested binder.
      View toolbarWeb = rootView.findViewById(id);
      if (toolbarWeb == null) {
        break missingId;
      }
      // The nested binder receives the toolbar_web view as its root, and its result, not the raw
      // view, is kept in toolbarWeb.
      ToolbarWebBinding binding_toolbarWeb = ToolbarWebBinding.bind(toolbarWeb);

      return new WebActivityBinding((LinearLayout) rootView, layoutWeb, progressBar,
          binding_toolbarWeb);
    }
    // id is either progressBar or toolbar_web, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
