/*
 * Holds typed references to the views of the activity_main layout: a RelativeLayout root, a
 * FrameLayout content area and a RadioGroup with five RadioButtons. Both inflate overloads inflate
 * the layout and hand its root to bind, which looks up each required child by id in a fixed order.
 * The first child that is missing ends the lookups with a NullPointerException naming its
 * resource. The constructor is private and only bind calls it, after every lookup has succeeded,
 * so a bound instance has no null view fields.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnMarket;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final RadioButton btnProcessor;

  @NonNull
  public final RadioButton btnSupplier;

  @NonNull
  public final RadioGroup groupMain;

  /**
   * Set in bind to the root view itself, so rlContent and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull RadioButton rBtnHome, @NonNull RadioButton rBtnMarket,
      @NonNull RadioButton rBtnMine, @NonNull RadioButton rBtnProcessor,
      @NonNull RadioButton rBtnSupplier, @NonNull RadioGroup rGroupMain,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.btnHome = rBtnHome;
    this.btnMarket = rBtnMarket;
    this.btnMine = rBtnMine;
    this.btnProcessor = rBtnProcessor;
    this.btnSupplier = rBtnSupplier;
    this.groupMain = rGroupMain;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without adding
    // it; the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.r_btn_home;
      RadioButton rBtnHome = rootView.findViewById(id);
      if (rBtnHome == null) {
        break missingId;
      }

      id = R.id.r_btn_market;
      RadioButton rBtnMarket = rootView.findViewById(id);
      if (rBtnMarket == null) {
        break missingId;
      }

      id = R.id.r_btn_mine;
      RadioButton rBtnMine = rootView.findViewById(id);
      if (rBtnMine == null) {
        break missingId;
      }

      id = R.id.r_btn_processor;
      RadioButton rBtnProcessor = rootView.findViewById(id);
      if (rBtnProcessor == null) {
        break missingId;
      }

      id = R.id.r_btn_supplier;
      RadioButton rBtnSupplier = rootView.findViewById(id);
      if (rBtnSupplier == null) {
        break missingId;
      }

      id = R.id.r_group_main;
      RadioGroup rGroupMain = rootView.findViewById(id);
      if (rGroupMain == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, mainContent, rBtnHome, rBtnMarket,
          rBtnMine, rBtnProcessor, rBtnSupplier, rGroupMain, rlContent);
    }
    // Turns the id left by the break into its full resource name, for example ending in
    // id/r_btn_market when that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
