/*
 * Binds the fragment_business_stone layout to typed final fields. Its NestedScrollView root holds
 * two RadioButtons, a RadioGroup and a RecyclerView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the four children by id and returns a binding holding them,
 * or throws naming the first id that is absent. The binding exposes the group and its buttons as
 * separate fields, so callers can listen on the group and still reach each button directly.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class FragmentBusinessStoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton productRadio;

  @NonNull
  public final RadioButton stoneRadio;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RecyclerView content;

  private FragmentBusinessStoneBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton productRadio, @NonNull RadioButton stoneRadio,
      @NonNull RadioGroup typeGroup, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.productRadio = productRadio;
    this.stoneRadio = stoneRadio;
    this.typeGroup = typeGroup;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessStoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies LayoutParams, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.fragment_business_stone, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessStoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The radio buttons are found from rootView, not through typeGroup, so the lookup succeeds
      // wherever they sit in the tree below the root.
      id = R.id.r_btn_product;
      RadioButton productRadio = rootView.findViewById(id);
      if (productRadio == null) {
        break missingId;
      }

      id = R.id.r_btn_stone;
      RadioButton stoneRadio = rootView.findViewById(id);
      if (stoneRadio == null) {
        break missingId;
      }

      id = R.id.r_group_type;
      RadioGroup typeGroup = rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      // rcv_content is shared with activity_product_detail, but findViewById here searches only
      // this root's subtree.
      id = R.id.rcv_content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for the cast; a different root type throws
      // ClassCastException after all lookups pass.
      return new FragmentBusinessStoneBinding((NestedScrollView) rootView, productRadio,
          stoneRadio, typeGroup, content);
    }
    // id keeps the value of the lookup that broke out. For example, if only r_group_type is
    // absent, the message names r_group_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
