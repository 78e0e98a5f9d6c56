/*
 * Wraps the activity_case_circle layout so callers reach its child views as typed fields instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. A binding is only constructed once every lookup has succeeded, so the public fields of a
 * returned instance are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so the
 * only way to get one is through inflate or bind.
 */
public final class ActivityCaseCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etKeywords;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding of the included no-data layout, not the raw included view; bind wraps that
   * view through NoDataBinding.bind.
   */
  @NonNull
  public final NoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvComplete;

  private ActivityCaseCircleBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etKeywords,
      @NonNull ImageView ivBack, @NonNull NoDataBinding layoutNoData,
      @NonNull RecyclerView rcvContent, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.ivBack = ivBack;
    this.layoutNoData = layoutNoData;
    this.rcvContent = rcvContent;
    this.srlContent = srlContent;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params, so use the
    // three-argument form when the root's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while leaving attachment to the next lines; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_case_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so only the
    // first missing view is reported and the later ones are never searched; e.g. if et_keywords is
    // found but iv_back is not, the exception names iv_back.
    missingId: {
      id = R.id.et_keywords;
      MyEditText etKeywords = rootView.findViewById(id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree with another root type throws
      // ClassCastException even after all lookups succeed.
      return new ActivityCaseCircleBinding((LinearLayout) rootView, etKeywords, ivBack,
          binding_layoutNoData, rcvContent, srlContent, tvComplete);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
