/*
 * Holds typed references to the eight required child views of the activity_circle_price layout,
 * plus its LinearLayout root, so callers don't need repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child by id in a fixed order and
 * only then builds the immutable holder. A caller that already has an inflated tree can call bind
 * directly, and any missing child stops binding with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityCirclePriceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPriceHigh;

  @NonNull
  public final EditText etPriceLow;

  @NonNull
  public final MyEditText etUnit;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvYuan;

  private ActivityCirclePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPriceHigh, @NonNull EditText etPriceLow, @NonNull MyEditText etUnit,
      @NonNull View line1, @NonNull TextView tvComplete, @NonNull TextView tvPrice,
      @NonNull TextView tvUnitTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.etPriceHigh = etPriceHigh;
    this.etPriceLow = etPriceLow;
    this.etUnit = etUnit;
    this.line1 = line1;
    this.tvComplete = tvComplete;
    this.tvPrice = tvPrice;
    this.tvUnitTitle = tvUnitTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirclePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to build
    // LayoutParams from; use the three-argument overload when the root's size must follow a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirclePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // always left false here and done by addView below, so the returned view is the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_circle_price, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirclePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each found view falls through to the next lookup; any null breaks out of this block to the
    // error path, with id still holding the failed lookup. For example, if et_price_high is found
    // but et_price_low is not, the message names et_price_low and the later six lookups never run.
    missingId: {
      id = R.id.et_price_high;
      EditText etPriceHigh = rootView.findViewById(id);
      if (etPriceHigh == null) {
        break missingId;
      }

      id = R.id.et_price_low;
      EditText etPriceLow = rootView.findViewById(id);
      if (etPriceLow == null) {
        break missingId;
      }

      id = R.id.et_unit;
      MyEditText etUnit = rootView.findViewById(id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ActivityCirclePriceBinding((LinearLayout) rootView, etPriceHigh, etPriceLow,
          etUnit, line1, tvComplete, tvPrice, tvUnitTitle, tvYuan);
    }
    // Reached only through a break, so id is the first view that was not found; getResourceName
    // turns the int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
