/*
 * Binds the case-type dialog layout: a LinearLayout root and three TextViews, reached as cancel,
 * myCircle and stone. The inflate overloads load the layout and pass the result to bind. bind
 * finds each TextView by ID and either returns a binding with all three set or throws
 * NullPointerException naming the first ID it could not find.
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

public final class DialogCaseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView myCircle;

  @NonNull
  public final TextView stone;

  private DialogCaseTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView myCircle, @NonNull TextView stone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.myCircle = myCircle;
    this.stone = stone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it below instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_case_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if tv_my_circle is absent, id holds R.id.tv_my_circle when control reaches the error code.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_my_circle;
      TextView myCircle = (TextView) rootView.findViewById(id);
      if (myCircle == null) {
        break missingId;
      }

      id = R.id.tv_stone;
      TextView stone = (TextView) rootView.findViewById(id);
      if (stone == null) {
        break missingId;
      }

      // All three fields are TextViews passed by position, so swapping two arguments would still
      // compile and would silently bind the wrong view. The cast requires a LinearLayout root.
      return new DialogCaseTypeBinding((LinearLayout) rootView, cancel, myCircle, stone);
    }
    // getResourceName turns the integer ID into its resource name for the message; it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
