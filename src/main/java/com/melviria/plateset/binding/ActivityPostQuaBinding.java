/*
 * Binds the activity_post_qua layout to typed final fields. The LinearLayout root holds two
 * MyEditText inputs, a RecyclerView and four TextViews. The inflate overloads inflate the layout
 * and pass its root to bind, which resolves all seven children by id in declaration order. bind
 * builds the binding only when every child is found; otherwise it throws naming the first absent
 * id. The fields are final and set once in the private constructor, so a binding always reflects
 * the view tree it was built from.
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
import com.melviria.plateset.view.MyEditText;

public final class ActivityPostQuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText intro;

  @NonNull
  public final MyEditText title;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countIntro;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView post;

  private ActivityPostQuaBinding(@NonNull LinearLayout rootView, @NonNull MyEditText intro,
      @NonNull MyEditText title, @NonNull RecyclerView images, @NonNull TextView cancel,
      @NonNull TextView countIntro, @NonNull TextView countTitle, @NonNull TextView post) {
    this.rootView = rootView;
    this.intro = intro;
    this.title = title;
    this.images = images;
    this.cancel = cancel;
    this.countIntro = countIntro;
    this.countTitle = countTitle;
    this.post = post;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostQuaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's own layout_ attributes get
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only provides LayoutParams, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_post_qua, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostQuaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. This order decides which
      // id is reported when more than one view is missing.
      id = R.id.et_intro;
      MyEditText intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.et_title;
      MyEditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below rootView, so these ids can also appear in other
      // layouts without clashing, as tv_cancel does in dialog_address.
      id = R.id.rcv_img;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_count_intro;
      TextView countIntro = rootView.findViewById(id);
      if (countIntro == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView countTitle = rootView.findViewById(id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root changes type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPostQuaBinding((LinearLayout) rootView, intro, title, images, cancel,
          countIntro, countTitle, post);
    }
    // Here id still holds the id of the lookup that broke out. For example, if only tv_post is
    // absent, the other six lookups pass and this reports tv_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
