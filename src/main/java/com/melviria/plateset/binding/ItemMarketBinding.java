/*
 * Gives typed access to the item_market layout: a ConstraintLayout root with two ImageViews, two
 * LinearLayouts, two RecyclerViews and five TextViews. Either inflate overload inflates the layout
 * and forwards the root to bind, which resolves the eleven children in the same order as the
 * fields and builds the binding only after every lookup has succeeded. A missing child aborts bind
 * with a NullPointerException naming that child's resource. The child views keep whatever state
 * the layout gave them, since nothing here sets text, adapters or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLike;

  /**
   * rcv_comment and rcv_img are two separate lists in one item; bind sets up neither.
   */
  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeList;

  @NonNull
  public final TextView tvName;

  private ItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMenu, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutLike, @NonNull RecyclerView rcvComment,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvCity, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvLikeList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMenu = ivMenu;
    this.layoutBottom = layoutBottom;
    this.layoutLike = layoutLike;
    this.rcvComment = rcvComment;
    this.rcvImg = rcvImg;
    this.tvCity = tvCity;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvLikeList = tvLikeList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached item; with no parent, the root's own layout_width and layout_height are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market, parent, false);
    // Attachment happens after inflation and only on request, so the same method serves callers
    // that add the view themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Eleven lookups in field order; each stores its id in id before the search, so a break leaves
    // the right one behind.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The declared type must match the view in the layout; a mismatch throws ClassCastException
      // at this assignment, not the missing-view exception.
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.rcv_comment;
      RecyclerView rcvComment = rootView.findViewById(id);
      if (rcvComment == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_list;
      TextView tvLikeList = rootView.findViewById(id);
      if (tvLikeList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All eleven children were non-null to get here, so the binding's NonNull fields hold.
      return new ItemMarketBinding((ConstraintLayout) rootView, ivHeader, ivMenu, layoutBottom,
          layoutLike, rcvComment, rcvImg, tvCity, tvContact, tvContent, tvLikeList, tvName);
    }
    // For example, a layout with everything up to tv_content but no tv_like_list leaves id at
    // R.id.tv_like_list, so the message names that one even if tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
