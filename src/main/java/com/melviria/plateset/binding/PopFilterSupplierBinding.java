/*
 * Binds the pop_filter_supplier layout, a ConstraintLayout root holding a function bar, area and
 * category lists with their titles, and two action labels. bind first takes the root itself as
 * layoutFilter, then looks up the seven child views by id in order. It throws with the name of the
 * first missing id. Because layoutFilter is the root, getRoot() and layoutFilter return the same
 * ConstraintLayout object.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class PopFilterSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is not looked up by id, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFunc;

  @NonNull
  public final RecyclerView rcvArea;

  @NonNull
  public final RecyclerView rcvCate;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCateTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  private PopFilterSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout layoutFunc,
      @NonNull RecyclerView rcvArea, @NonNull RecyclerView rcvCate, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvCateTitle, @NonNull TextView tvComplete, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutFunc = layoutFunc;
    this.rcvArea = rcvArea;
    this.rcvCate = rcvCate;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCateTitle = tvCateTitle;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to parent happens below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_filter_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterSupplierBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before any missing-view check runs.
    ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Seven lookups run from layout_func to tv_reset; e.g. if rcv_cate is the first absent view,
    // layout_func and rcv_area are found, id stays R.id.rcv_cate, and the titles and labels are
    // never searched.
    missingId: {
      id = R.id.layout_func;
      LinearLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.rcv_area;
      RecyclerView rcvArea = rootView.findViewById(id);
      if (rcvArea == null) {
        break missingId;
      }

      id = R.id.rcv_cate;
      RecyclerView rcvCate = rootView.findViewById(id);
      if (rcvCate == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_cate_title;
      TextView tvCateTitle = rootView.findViewById(id);
      if (tvCateTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two constructor arguments refer to the
      // same view.
      return new PopFilterSupplierBinding((ConstraintLayout) rootView, layoutFilter, layoutFunc,
          rcvArea, rcvCate, tvAreaTitle, tvCateTitle, tvComplete, tvReset);
    }
    // Reachable only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
