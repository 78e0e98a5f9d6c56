/*
 * Holds typed references to the edit field and the save text of the activity_bus_intro layout,
 * whose root must be a LinearLayout. Callers either inflate the layout, which always ends in bind,
 * or pass an already inflated root straight to bind. bind looks up each child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityBusIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etIntro;

  @NonNull
  public final TextView tvSave;

  private ActivityBusIntroBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etIntro,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step. So when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_bus_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_intro;
      MyEditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityBusIntroBinding((LinearLayout) rootView, etIntro, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
