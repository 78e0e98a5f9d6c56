/*
 * Binds the baidumap_rgc_item layout, a LinearLayout root holding one ImageView and two TextViews.
 * inflate creates the tree and passes it to bind, which looks up imgCheck, poiResultDetail and
 * poiResultName in that order. The holder is built only when all three are found; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class BaidumapRgcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView poiResultDetail;

  @NonNull
  public final TextView poiResultName;

  private BaidumapRgcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView poiResultDetail, @NonNull TextView poiResultName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.poiResultDetail = poiResultDetail;
    this.poiResultName = poiResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaidumapRgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not converted into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaidumapRgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root matching LayoutParams but
    // returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.baidumap_rgc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaidumapRgcItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null breaks out of this block with id still set to that lookup, which lets the error
    // path name the first absent view.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.poiResultDetail;
      TextView poiResultDetail = rootView.findViewById(id);
      if (poiResultDetail == null) {
        break missingId;
      }

      id = R.id.poiResultName;
      TextView poiResultName = rootView.findViewById(id);
      if (poiResultName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new BaidumapRgcItemBinding((LinearLayout) rootView, imgCheck, poiResultDetail,
          poiResultName);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
