/*
 * Binds toolbar_layout_web, a RelativeLayout root with an ImageView and two TextViews under
 * iv_back, title and tv_close. inflate creates the root and defers to bind. bind checks the three
 * ids in order and throws on the first missing one rather than returning a binding with a null
 * field.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ToolbarWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by iv_back. Lookups search only under the given root, so the same id name in other
   * layouts does not clash.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  private ToolbarWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView title, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at inflate time. addView below attaches it only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the three children are already known to
      // be non-null.
      return new ToolbarWebBinding((RelativeLayout) rootView, ivBack, title, tvClose);
    }
    // id still holds the failed lookup's id here. For example, when only tv_close is absent, the
    // message carries the full resource name of tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
