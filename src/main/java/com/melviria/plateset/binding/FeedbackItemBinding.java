/*
 * Gives a feedback image tile typed access to its FrameLayout root, a delete icon and a content
 * image. inflate builds the tile and passes the tree to bind, which fetches both images. bind
 * throws naming the first missing id, otherwise it returns a holder that keeps those views.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up through the delete id and stored under a separate name from the content image,
   * though both fields have the same type.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView contentImage;

  private FeedbackItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView contentImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. It is attached below, and only when the caller
    // asks.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run delete then image. If delete is absent the break fires at once, and the image is
    // never searched.
    missingId: {
      id = R.id.delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FeedbackItemBinding((FrameLayout) rootView, deleteImage, contentImage);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
