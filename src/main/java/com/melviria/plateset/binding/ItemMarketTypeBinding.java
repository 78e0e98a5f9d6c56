/*
 * Gives a type row typed access to its image, description label and name label. inflate builds the
 * row and hands it to bind. bind searches for the three children in sequence and stops with an
 * exception naming the first one that is absent. The holder it returns keeps those views in final
 * fields.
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

public final class ItemMarketTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Shares the TextView type with nameText. The two are told apart only by the ids they were found
   * under.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private ItemMarketTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to size the root's layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // id tracks the view being sought. On a miss the break leaves the block with that id still
    // set, for example tv_desc when the description label is absent.
    missingId: {
      id = R.id.iv_img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the row's root has
      // another type.
      return new ItemMarketTypeBinding((ConstraintLayout) rootView, imageView, descText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching ClassCastException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
