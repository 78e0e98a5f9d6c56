/*
 * Wraps the activity_business_main layout, whose LinearLayout root holds a RecyclerView and five
 * TextViews, in typed fields. Both inflate overloads end in bind, which looks up each child once
 * and fails fast if one is absent, so a constructed instance always has every field set.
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

public final class ActivityBusinessMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvCircle3;

  @NonNull
  public final TextView tvSave;

  private ActivityBusinessMainBinding(@NonNull LinearLayout rootView, @NonNull TextView line1,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvCircle1, @NonNull TextView tvCircle2,
      @NonNull TextView tvCircle3, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rcvContent = rcvContent;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build layout params
    // from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and attaching is done
    // afterwards so bind sees the same root either way. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_business_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the missing view. With line1 and
    // rcv_content found but tv_circle1 absent, the exception reports the resource name of
    // tv_circle1.
    missingId: {
      id = R.id.line1;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException.
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityBusinessMainBinding((LinearLayout) rootView, line1, rcvContent, tvCircle1,
          tvCircle2, tvCircle3, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
