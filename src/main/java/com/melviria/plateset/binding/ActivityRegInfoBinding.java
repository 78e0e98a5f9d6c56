/*
 * Holds typed references to the views of the activity_reg_info layout: a LinearLayout root with
 * three MyEditText fields, an ImageView and eight TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind, which resolves all twelve children by id and builds the
 * binding only if every one is found. A missing child ends the lookups at once with a
 * NullPointerException that names its resource id. The private constructor only stores what bind
 * found.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityRegInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etTel;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvCircle1;

  @NonNull
  public final TextView tvCircle2;

  @NonNull
  public final TextView tvCircle3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRight;

  private ActivityRegInfoBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etAddress,
      @NonNull MyEditText etName, @NonNull MyEditText etTel, @NonNull ImageView ivMark,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView tvBusinessType,
      @NonNull TextView tvCircle1, @NonNull TextView tvCircle2, @NonNull TextView tvCircle3,
      @NonNull TextView tvCity, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etTel = etTel;
    this.ivMark = ivMark;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBusinessType = tvBusinessType;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvCity = tvCity;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root is added to it is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.activity_reg_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    // Both overloads end in bind, so a root inflated either way goes through the same id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityRegInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order; if et_name and tv_city were both absent, the break at et_name
    // fires first and the error names only that id.
    missingId: {
      id = R.id.et_address;
      MyEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      MyEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = rootView.findViewById(id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_circle1;
      TextView tvCircle1 = rootView.findViewById(id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle2;
      TextView tvCircle2 = rootView.findViewById(id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle3;
      TextView tvCircle3 = rootView.findViewById(id);
      if (tvCircle3 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException even after all twelve lookups succeed.
      return new ActivityRegInfoBinding((LinearLayout) rootView, etAddress, etName, etTel, ivMark,
          line1, line2, tvBusinessType, tvCircle1, tvCircle2, tvCircle3, tvCity, tvRight);
    }
    // Resolves the id held at the break into its resource name, so the message shows the entry
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
