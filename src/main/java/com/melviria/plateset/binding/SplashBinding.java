/*
 * Holds typed references to activity_splash's ad container, ad image and countdown text, got by
 * inflating the layout or by binding an existing tree. Both inflate overloads lead into bind,
 * which checks the three ids in a fixed order and stops at the first one not found, so a built
 * holder has every field set.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

/**
 * Binding for activity_splash. adGroup holds the ad image and the skip countdown, and stays gone
 * until an ad is shown.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView countText;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adGroup,
      @NonNull ImageView adImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.adGroup = adGroup;
    this.adImage = adImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root, not parent, is returned and bound; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run layout_ad, iv_ad, tv_count_time; id keeps the last id tried, so if iv_ad is
    // absent the exception names iv_ad and tv_count_time is never searched.
    missingId: {
      id = R.id.layout_ad;
      FrameLayout adGroup = rootView.findViewById(id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new SplashBinding((FrameLayout) rootView, adGroup, adImage, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
