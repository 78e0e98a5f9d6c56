/*
 * Binds item_market_home, whose only bound view is its LinearLayout root. The root is exposed both
 * through getRoot and as layoutMarket, and the two refer to the same object, so bind needs no
 * lookups and has no missing-view path.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemMarketHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMarket;

  private ItemMarketHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMarket) {
    this.rootView = rootView;
    this.layoutMarket = layoutMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHomeBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message rootView. Casting null would otherwise
    // succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout layoutMarket = (LinearLayout) rootView;

    return new ItemMarketHomeBinding((LinearLayout) rootView, layoutMarket);
  }
}
