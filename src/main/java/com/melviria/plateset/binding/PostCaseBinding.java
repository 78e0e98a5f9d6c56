/*
 * Binds activity_post_case, a LinearLayout root holding two MyEditText fields, a LinearLayout
 * section, two RecyclerViews and seven TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves twelve ids in a fixed order and either returns a binding
 * with every field set or throws, naming the first id not found. The fields are final and set once
 * in the private constructor, so they keep the same view references for the binding's life.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class PostCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup below is assigned to MyEditText, so a view under et_intro of another class makes
   * that assignment throw ClassCastException.
   */
  @NonNull
  public final MyEditText etIntro;

  @NonNull
  public final MyEditText etTitle;

  @NonNull
  public final LinearLayout layoutCaseMaterial;

  @NonNull
  public final RecyclerView rcvCaseMaterial;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvCaseMaterial;

  @NonNull
  public final TextView tvChooseSpace;

  @NonNull
  public final TextView tvCountIntro;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final TextView tvTypeName;

  private PostCaseBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etIntro,
      @NonNull MyEditText etTitle, @NonNull LinearLayout layoutCaseMaterial,
      @NonNull RecyclerView rcvCaseMaterial, @NonNull RecyclerView rcvImg,
      @NonNull TextView tvCaseMaterial, @NonNull TextView tvChooseSpace,
      @NonNull TextView tvCountIntro, @NonNull TextView tvCountTitle, @NonNull TextView tvPost,
      @NonNull TextView tvSpaceTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etTitle = etTitle;
    this.layoutCaseMaterial = layoutCaseMaterial;
    this.rcvCaseMaterial = rcvCaseMaterial;
    this.rcvImg = rcvImg;
    this.tvCaseMaterial = tvCaseMaterial;
    this.tvChooseSpace = tvChooseSpace;
    this.tvCountIntro = tvCountIntro;
    this.tvCountTitle = tvCountTitle;
    this.tvPost = tvPost;
    this.tvSpaceTitle = tvSpaceTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is non-null, it is used only for layout params at this step; attaching happens
    // in the next lines.
    View root = inflater.inflate(R.layout.activity_post_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each check below overwrites id before its lookup, so on break id names exactly the missing
    // view. For example, a layout that has every earlier view but lacks tv_post fails at that
    // check, and the message names tv_post.
    missingId: {
      id = R.id.et_intro;
      MyEditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_title;
      MyEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layout_case_material;
      LinearLayout layoutCaseMaterial = rootView.findViewById(id);
      if (layoutCaseMaterial == null) {
        break missingId;
      }

      id = R.id.rcv_case_material;
      RecyclerView rcvCaseMaterial = rootView.findViewById(id);
      if (rcvCaseMaterial == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_case_material;
      TextView tvCaseMaterial = rootView.findViewById(id);
      if (tvCaseMaterial == null) {
        break missingId;
      }

      id = R.id.tv_choose_space;
      TextView tvChooseSpace = rootView.findViewById(id);
      if (tvChooseSpace == null) {
        break missingId;
      }

      id = R.id.tv_count_intro;
      TextView tvCountIntro = rootView.findViewById(id);
      if (tvCountIntro == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_space_title;
      TextView tvSpaceTitle = rootView.findViewById(id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point. The root must be a LinearLayout or the
      // cast throws.
      return new PostCaseBinding((LinearLayout) rootView, etIntro, etTitle, layoutCaseMaterial,
          rcvCaseMaterial, rcvImg, tvCaseMaterial, tvChooseSpace, tvCountIntro, tvCountTitle, tvPost,
          tvSpaceTitle, tvTypeName);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
