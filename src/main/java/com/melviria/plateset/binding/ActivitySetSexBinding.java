/*
 * Gives the set-sex screen typed access to its two radio buttons, the group that holds them and a
 * save label. inflate builds the layout and defers to bind. bind fetches the four views in order
 * and rejects a tree that lacks any of them by naming the first missing id. The result keeps the
 * views in final fields, so it reflects this one view tree only.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ActivitySetSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final RadioButton maleButton;

  /**
   * The group is stored separately from its two buttons, so callers can reach either the group or
   * each button directly.
   */
  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final TextView saveText;

  private ActivitySetSexBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton femaleButton, @NonNull RadioButton maleButton,
      @NonNull RadioGroup sexGroup, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.sexGroup = sexGroup;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_sex, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // id is updated before each lookup so the throw below always reports the lookup that failed,
    // not the last successful one.
    missingId: {
      id = R.id.r_btn_female;
      // The generic findViewById returns the type of the target variable, so a view with this id
      // that is not a RadioButton fails with ClassCastException rather than being reported as
      // missing.
      RadioButton femaleButton = rootView.findViewById(id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.r_btn_male;
      RadioButton maleButton = rootView.findViewById(id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.r_group_sex;
      RadioGroup sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivitySetSexBinding((LinearLayout) rootView, femaleButton, maleButton,
          sexGroup, saveText);
    }
    // This is reached only by a break, because the block's successful path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
