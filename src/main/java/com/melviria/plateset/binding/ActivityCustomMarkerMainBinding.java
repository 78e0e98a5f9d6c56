/*
 * Binds the activity_custom_marker_main layout, a ConstraintLayout root holding a Baidu MapView
 * and a TextView, to typed final fields. Both inflate overloads inflate the layout and hand its
 * root to bind, which finds each child by id and builds the binding. If a child is missing, bind
 * throws instead, naming the id it could not find. Callers use getRoot as the view to display and
 * the public fields to reach the two children.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.melviria.plateset.R;

public final class ActivityCustomMarkerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView navigation;

  private ActivityCustomMarkerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull TextView navigation) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMarkerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to turn them into
    // LayoutParams, so they are ignored; use the three-argument form when the future parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMarkerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams.
    // Attaching is done explicitly below, which keeps the returned root as the layout's root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_custom_marker_main, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMarkerMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomMarkerMainBinding((ConstraintLayout) rootView, mapView, navigation);
    }
    // This line is reached only through a break, so id still holds the id of the failed lookup.
    // For example, if the map view is found but the label is not, this reports R.id.tv_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
