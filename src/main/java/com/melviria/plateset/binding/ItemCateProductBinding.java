/*
 * Binds item_cate_product, a LinearLayout root holding an image and a title text view. bind
 * resolves iv_img and tv_title by ID, throwing a NullPointerException that names the first missing
 * one, and exposes the root itself as layoutCate.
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

public final class ItemCateProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as the root; it is cast from the root, not looked up by ID.
   */
  @NonNull
  public final LinearLayout layoutCate;

  @NonNull
  public final TextView tvTitle;

  private ItemCateProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutCate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutCate = layoutCate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root that bind casts. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken between the two lookups with no null check, since the root is already in hand. A
      // non-LinearLayout root throws ClassCastException here, before tv_title is searched.
      LinearLayout layoutCate = (LinearLayout) rootView;

      // If tv_title is absent, id was reassigned here, so the message names tv_title and not
      // iv_img.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCateProductBinding((LinearLayout) rootView, ivImg, layoutCate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
