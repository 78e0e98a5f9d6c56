/*
 * Binds the activity_reg_business layout: a LinearLayout root with one MyEditText input and six
 * TextViews. Those TextViews include line1, line2 and three tv_circle views. Views come either
 * from inflate, which inflates and then binds, or from bind on a view that already exists. bind
 * fails fast with the name of the first absent id, so a binding never carries a null view.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityRegBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etBusiness;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvCircle3;

  @NonNull
  public final TextView tvRight;

  /**
   * Reachable only through bind, which supplies every argument non-null.
   */
  private ActivityRegBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etBusiness, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView tvCircle1, @NonNull TextView tvCircle2, @NonNull TextView tvCircle3,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etBusiness = etBusiness;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself. A non-null
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_reg_business, parent, false);
    if (attachToParent) {
      // Manual attach runs only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first check; if et_business is absent, the message names it no matter which other
      // views are also missing.
      id = R.id.et_business;
      MyEditText etBusiness = rootView.findViewById(id);
      if (etBusiness == null) {
        break missingId;
      }

      // line1 and line2 are bound as TextView, so the views with these ids must be TextViews or
      // the assignment throws ClassCastException.
      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_circle1;
      TextView tvCircle1 = rootView.findViewById(id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle2;
      TextView tvCircle2 = rootView.findViewById(id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle3;
      TextView tvCircle3 = rootView.findViewById(id);
      if (tvCircle3 == null) {
        break missingId;
      }

      // The last lookup, so tv_right is named only when every earlier view was found.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityRegBusinessBinding((LinearLayout) rootView, etBusiness, line1, line2,
          tvCircle1, tvCircle2, tvCircle3, tvRight);
    }
    // Converts the failed id into its resource name for the exception message, so a missing
    // tv_circle2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
