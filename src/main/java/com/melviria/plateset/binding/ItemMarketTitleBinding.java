/*
 * Binds item_market_title, a layout made of a single TextView root. getRoot and tvName both expose
 * that same object, so bind only casts and makes no child lookups.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemMarketTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemMarketTitleBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTitleBinding bind(@NonNull View rootView) {
    // Null is rejected up front, since casting null to TextView would pass and store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a TextView, or this cast throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemMarketTitleBinding((TextView) rootView, tvName);
  }
}
