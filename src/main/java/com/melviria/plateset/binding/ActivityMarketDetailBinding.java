package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ActivityMarketDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field of a
   * constructed binding is null.
   */
  private ActivityMarketDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMenu, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutLike, @NonNull RecyclerView rcvComment,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvCity, @NonNull TextView tvComment,
      @NonNull TextView tvContact, @NonNull TextView tvContent, @NonNull TextView tvFavor,
      @NonNull TextView tvLike, @NonNull TextView tvLikeList, @NonNull TextView tvName,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMenu = ivMenu;
    this.layoutBottom = layoutBottom;
    this.layoutLike = layoutLike;
    this.rcvComment = rcvComment;
    this.rcvImg = rcvImg;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvFavor = tvFavor;
    this.tvLike = tvLike;
    this.tvLikeList = tvLikeList;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root here. Adding the
    // root is left to the branch below.
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. This line is reached with a null
      // parent only if the caller passes attachToParent true without one, and that fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both iv_menu and
    // tv_share are absent, the block exits with id equal to R.id.iv_menu, the error names iv_menu,
    // and tv_share is never checked.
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

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast comes after all fifteen lookups. A root that is not a LinearLayout therefore
      // fails with a ClassCastException, but only when no child id is missing.
      return new ActivityMarketDetailBinding((LinearLayout) rootView, ivHeader, ivMenu,
          layoutBottom, layoutLike, rcvComment, rcvImg, tvCity, tvComment, tvContact, tvContent,
          tvFavor, tvLike, tvLikeList, tvName, tvShare);
    }
    // getResourceName turns the int id into its full resource name, ending in id/ and the view's
    // entry, so the message names the layout view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
