/*
 * Binds the activity_set_info layout, a LinearLayout root holding one ImageView, nine
 * ConstraintLayout rows and eight TextViews, and exposes each as a final public field. inflate
 * builds the tree and hands it to bind. bind looks up all eighteen children in field order, stops
 * at the first absent one with a NullPointerException, and otherwise passes them positionally to
 * the private constructor. bind and the constructor are the only places that tie layout ids to
 * fields.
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
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class SetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCompany;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutJob;

  @NonNull
  public final ConstraintLayout layoutNickname;

  @NonNull
  public final ConstraintLayout layoutRole;

  @NonNull
  public final ConstraintLayout layoutSex;

  @NonNull
  public final ConstraintLayout layoutTel;

  @NonNull
  public final ConstraintLayout layoutWechat;

  @NonNull
  public final TextView tvAddress;

  /**
   * Filled from the view with id tv_arrow1, the only field here whose name is not the camel-case
   * form of its id.
   */
  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWechat;

  /**
   * The parameter order must match the argument order in bind. Seventeen of these parameters share
   * two types, so a swap compiles without error and binds the wrong view.
   */
  private SetInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutCompany,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutJob,
      @NonNull ConstraintLayout layoutNickname, @NonNull ConstraintLayout layoutRole,
      @NonNull ConstraintLayout layoutSex, @NonNull ConstraintLayout layoutTel,
      @NonNull ConstraintLayout layoutWechat,
      @NonNull TextView tvAddress, @NonNull TextView tvArrow1, @NonNull TextView tvCompany,
      @NonNull TextView tvJob, @NonNull TextView tvNickname, @NonNull TextView tvRole,
      @NonNull TextView tvSex, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutAddress = layoutAddress;
    this.layoutCompany = layoutCompany;
    this.layoutHeader = layoutHeader;
    this.layoutJob = layoutJob;
    this.layoutNickname = layoutNickname;
    this.layoutRole = layoutRole;
    this.layoutSex = layoutSex;
    this.layoutTel = layoutTel;
    this.layoutWechat = layoutWechat;
    this.tvAddress = tvAddress;
    // The parameter carries the id's name, tv_arrow1, while the field drops the digit; callers
    // reach this view as tvArrow.
    this.tvArrow = tvArrow1;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvSex = tvSex;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must place getRoot in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params for the root
    // while returning the root itself, so bind receives the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_set_info, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; passing attachToParent true with null throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also accepts a tree built elsewhere, as long as its root is a LinearLayout and all
   * eighteen ids are present in it; findViewById searches the root and its descendants, so nesting
   * depth does not matter.
   */
  @NonNull
  public static SetInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view, and later lookups are skipped. With layout_job and tv_sex both
    // absent, the message names layout_job, the earlier one.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_company;
      ConstraintLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_job;
      ConstraintLayout layoutJob = rootView.findViewById(id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      ConstraintLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_role;
      ConstraintLayout layoutRole = rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      ConstraintLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      ConstraintLayout layoutTel = rootView.findViewById(id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      ConstraintLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrow1;
      TextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Arguments run in lookup order: the ImageView first, then the nine rows from layoutAddress
      // to layoutWechat, then the eight TextViews from tvAddress to tvWechat, which is the
      // constructor's parameter order.
      return new SetInfoBinding((LinearLayout) rootView, ivHeader, layoutAddress, layoutCompany,
          layoutHeader, layoutJob, layoutNickname, layoutRole, layoutSex, layoutTel, layoutWechat,
          tvAddress, tvArrow, tvCompany, tvJob, tvNickname, tvRole, tvSex, tvWechat);
    }
    // getResourceName yields the full package:type/name form, so a missing row appears as the
    // package's id/layout_role, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
