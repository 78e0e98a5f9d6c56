/*
 * Binds the activity_login layout: eight views under a LinearLayout root, including a check box, a
 * plain EditText and a project MyEditText. inflate creates the view tree and then hands it to
 * bind. bind finds each view by id in a fixed order and gives up at the first one that is missing.
 * It returns a binding only when all eight exist, so callers can use the public fields without
 * null checks.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final MyEditText etTel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReg;

  /**
   * Private and only called from bind, once every argument has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull EditText etPwd, @NonNull MyEditText etTel, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoginWechat, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.cbPwd = cbPwd;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ivBack = ivBack;
    this.ivLoginWechat = ivLoginWechat;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the view happens
    // separately, so the view returned to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. A null result means no view in this
      // tree has that id, so the labelled block is left with id still holding it.
      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tel;
      // The generic findViewById result is cast to MyEditText on assignment. A view with this id
      // but a different type throws ClassCastException rather than taking the missing-view path.
      MyEditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, since several parameters
      // share the same type and a swap would still compile.
      return new ActivityLoginBinding((LinearLayout) rootView, cbPwd, etPwd, etTel, ivBack,
          ivLoginWechat, tvForgetPwd, tvLogin, tvReg);
    }
    // Reached only by a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
