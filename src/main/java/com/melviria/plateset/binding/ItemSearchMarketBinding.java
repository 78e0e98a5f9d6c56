/*
 * Binds the item_search_market row: an image, a name, a market tag and a time text view under a
 * ConstraintLayout root. Instances come only from inflate or bind. bind checks the four children
 * in order and either returns a binding with all of them set or throws a NullPointerException
 * naming the first absent id.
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

public final class ItemSearchMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagMarketText;

  @NonNull
  public final TextView timeText;

  private ItemSearchMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull TextView tagMarketText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.tagMarketText = tagMarketText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without LayoutParams from its XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_market, parent, false);
    // addView is reached only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMarketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump past the return, so the code after
    // it runs only when a view is missing.
    missingId: {
      id = R.id.iv_img;
      ImageView imageView = rootView.findViewById(R.id.iv_img);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tag_market;
      TextView tagMarketText = rootView.findViewById(R.id.tv_tag_market);
      if (tagMarketText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      return new ItemSearchMarketBinding((ConstraintLayout) rootView, imageView, nameText,
          tagMarketText, timeText);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message shows
    // which view was absent. For example, it shows tv_time when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
