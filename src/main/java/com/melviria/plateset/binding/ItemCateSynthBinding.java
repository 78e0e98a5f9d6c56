/*
 * Binds a layout whose root is a single TextView, so select and the root are the same object. bind
 * performs no ID lookups, so its only failure cases are a null root or a root that is not a
 * TextView.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class ItemCateSynthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView select;

  private ItemCateSynthBinding(@NonNull TextView rootView, @NonNull TextView select) {
    this.rootView = rootView;
    this.select = select;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateSynthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateSynthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent adds it below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cate_synth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateSynthBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would catch a null root: casting null succeeds in
    // Java, so without this check a binding holding nulls would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the selectable text.
    TextView select = (TextView) rootView;

    // rootView and select receive the same view. A root that is not a TextView fails at the cast
    // above with ClassCastException.
    return new ItemCateSynthBinding((TextView) rootView, select);
  }
}
