/*
 * Gives a row with an image, an attribute-value label and a name label typed access to its views.
 * Either inflate overload builds the row and passes it to bind. bind checks three ids in a fixed
 * order and throws at the first one it cannot find. The returned holder stores the views in final
 * fields, so it always refers to the same tree.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemBusinessStoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Separate from nameText, and found through its own id, so the two labels are never swapped by
   * the lookup order.
   */
  @NonNull
  public final TextView attrValText;

  @NonNull
  public final TextView nameText;

  private ItemBusinessStoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView attrValText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.attrValText = attrValText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessStoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_stone, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessStoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order is iv_img, then tv_attr_val, then tv_name. For example, if both text views are
    // missing, only tv_attr_val is reported, because the block is left at that point.
    missingId: {
      id = R.id.iv_img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_attr_val;
      TextView attrValText = rootView.findViewById(id);
      if (attrValText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout runs only once all three children are found.
      return new ItemBusinessStoneBinding((ConstraintLayout) rootView, imageView, attrValText,
          nameText);
    }
    // Resolving the name needs the root's resources, so it happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
