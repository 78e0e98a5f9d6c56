/*
 * Binds activity_web_view, a LinearLayout root with a ProgressBar and two TextViews. Unlike the
 * other fields, llWebview is not looked up by id: bind takes the root itself, so that field and
 * getRoot return the same LinearLayout. The three looked-up ids are checked in order, and the
 * first absent one is reported in a NullPointerException.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barWeb;

  /**
   * This is the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRightWord;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar barWeb,
      @NonNull LinearLayout llWebview, @NonNull TextView tvClose, @NonNull TextView tvRightWord) {
    this.rootView = rootView;
    this.barWeb = barWeb;
    this.llWebview = llWebview;
    this.tvClose = tvClose;
    this.tvRightWord = tvRightWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_web;
      ProgressBar barWeb = rootView.findViewById(id);
      if (barWeb == null) {
        break missingId;
      }

      // The root is used directly for llWebview, so no id lookup or null check is needed. A root
      // that is not a LinearLayout throws ClassCastException here, before tv_close is checked.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_right_word;
      TextView tvRightWord = rootView.findViewById(id);
      if (tvRightWord == null) {
        break missingId;
      }

      // rootView and llWebview are the same reference, passed twice.
      return new WebViewBinding((LinearLayout) rootView, barWeb, llWebview, tvClose, tvRightWord);
    }
    // Only failed lookups of bar_web, tv_close or tv_right_word can reach here, since llWebview
    // has no check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
