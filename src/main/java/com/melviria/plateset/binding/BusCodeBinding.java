/*
 * Binds activity_bus_code's LinearLayout root, the code card with its two ImageViews and name
 * label, and the save and share buttons to final fields. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent by hand when asked, and pass the root to bind. bind
 * looks up the six ids in a fixed order, returns the binding only when every one is found, and
 * otherwise throws an exception naming the first id it could not find.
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

import com.melviria.plateset.R;

/**
 * Binding for activity_bus_code. layoutCode is the card with the logo, name and QR code that is
 * saved as an image.
 */
public final class BusCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout inside the root, separate from rootView, so it can be drawn or saved apart from
   * the save and share buttons.
   */
  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private BusCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutCode, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.layoutCode = layoutCode;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached on the next lines, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id on the view that was missing. For example,
    // if iv_logo and tv_share are both absent, only iv_logo is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // layout_code has the same type as the root but a different id, so this finds the inner card
      // and not the root.
      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new BusCodeBinding((LinearLayout) rootView, ivCode, ivLogo, layoutCode, tvName, tvSave,
          tvShare);
    }
    // id still holds the last lookup tried, which is the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
