/*
 * Gives a filter popup typed access to its root, an action bar, four lists, four section titles
 * and complete and reset labels. inflate builds the popup and passes the tree to bind. bind takes
 * filterLayout straight from the root and then looks up the other eleven views by id in a fixed
 * order. It throws naming the first id that is absent, and otherwise returns a holder of final
 * fields.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class PopFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both, so changes made
   * through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout functionLayout;

  /**
   * The four lists are separate RecyclerView fields, each tied to its own id. Each has a matching
   * title field further down.
   */
  @NonNull
  public final RecyclerView cateList;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView grainList;

  @NonNull
  public final RecyclerView initialList;

  @NonNull
  public final TextView cateTitle;

  @NonNull
  public final TextView colorTitle;

  /**
   * Looked up by tv_complete. Together with resetText it is one of the two labels that sit apart
   * from the section titles.
   */
  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView grainTitle;

  @NonNull
  public final TextView initialTitle;

  @NonNull
  public final TextView resetText;

  private PopFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull LinearLayout functionLayout,
      @NonNull RecyclerView cateList, @NonNull RecyclerView colorList,
      @NonNull RecyclerView grainList, @NonNull RecyclerView initialList,
      @NonNull TextView cateTitle, @NonNull TextView colorTitle, @NonNull TextView completeText,
      @NonNull TextView grainTitle, @NonNull TextView initialTitle, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.functionLayout = functionLayout;
    this.cateList = cateList;
    this.colorList = colorList;
    this.grainList = grainList;
    this.initialList = initialList;
    this.cateTitle = cateTitle;
    this.colorTitle = colorTitle;
    this.completeText = completeText;
    this.grainTitle = grainTitle;
    this.initialTitle = initialTitle;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the popup's own root, because attaching is done separately through
    // addView below.
    View root = inflater.inflate(R.layout.pop_filter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This field takes the root itself rather than a looked-up child, so no id is recorded for
      // it. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      // The first id lookup begins here. Up to this point id is unassigned, but that is harmless
      // because no break can occur earlier.
      id = R.id.layout_func;
      LinearLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      // The lists are fetched cate, color, grain, initial. For example, if rcv_grain is missing,
      // the message names rcv_grain and rcv_initial and every title are not searched.
      id = R.id.rcv_cate;
      RecyclerView cateList = rootView.findViewById(id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.rcv_color;
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.rcv_grain;
      RecyclerView grainList = rootView.findViewById(id);
      if (grainList == null) {
        break missingId;
      }

      id = R.id.rcv_initial;
      RecyclerView initialList = rootView.findViewById(id);
      if (initialList == null) {
        break missingId;
      }

      // The titles and the two action labels follow the lists. A missing title is therefore
      // reported only when all four lists were found.
      id = R.id.tv_cate_title;
      TextView cateTitle = rootView.findViewById(id);
      if (cateTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView colorTitle = rootView.findViewById(id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_grain_title;
      TextView grainTitle = rootView.findViewById(id);
      if (grainTitle == null) {
        break missingId;
      }

      id = R.id.tv_initial_title;
      TextView initialTitle = rootView.findViewById(id);
      if (initialTitle == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all eleven ids resolved.
      id = R.id.tv_reset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through filterLayout, as a separate field, so
      // getRoot and filterLayout return the same view.
      return new PopFilterBinding((ConstraintLayout) rootView, filterLayout, functionLayout,
          cateList, colorList, grainList, initialList, cateTitle, colorTitle, completeText,
          grainTitle, initialTitle, resetText);
    }
    // Only reached by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
