/*
 * Binds pop_bind_business: its LinearLayout root, exposed again as layoutBusiness, and the
 * rcv_business RecyclerView inside it. Both inflate overloads call bind, which needs only one id
 * lookup and throws, naming rcv_business, if it is absent.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class PopBindBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final RecyclerView rcvBusiness;

  private PopBindBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBusiness, @NonNull RecyclerView rcvBusiness) {
    this.rootView = rootView;
    this.layoutBusiness = layoutBusiness;
    this.rcvBusiness = rcvBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached below only when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_bind_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself serves as layoutBusiness, so it is cast rather than looked up and cannot
      // trigger the missing-view path. A non-LinearLayout root throws ClassCastException.
      LinearLayout layoutBusiness = (LinearLayout) rootView;

      // rcv_business is the only lookup, so any break leaves id equal to it.
      id = R.id.rcv_business;
      RecyclerView rcvBusiness = rootView.findViewById(id);
      if (rcvBusiness == null) {
        break missingId;
      }

      return new PopBindBusinessBinding((LinearLayout) rootView, layoutBusiness, rcvBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
