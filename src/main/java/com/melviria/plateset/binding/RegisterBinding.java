/*
 * Binds the activity_register layout, exposing a password toggle, an agreement check box, code,
 * password and phone inputs, a service icon and four text views. The inflate overloads build the
 * tree and delegate to bind. bind resolves all ten ids under the root and constructs the binding
 * only when every one is found. Otherwise it throws naming the first missing id, so every public
 * field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.view.MyEditText;

/**
 * 绑定
 */
public final class RegisterBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found as a plain CheckBox, so any CheckBox subclass under cb_pwd is accepted.
     */
    @NonNull
    public final CheckBox cbPwd;

    /**
     * Typed as AppCompatCheckBox, so the view under ck_agree must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox ckAgree;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPwd;

    /**
     * Must be a MyEditText; a plain EditText under et_tel fails on assignment in bind.
     */
    @NonNull
    public final MyEditText etTel;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvReg;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSms;

    /**
     * Private, so instances come only from bind after each argument is checked.
     */
    private RegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwd,
        @NonNull AppCompatCheckBox ckAgree, @NonNull EditText etCode, @NonNull EditText etPwd,
        @NonNull MyEditText etTel, @NonNull ImageView ivService, @NonNull TextView tvCode,
        @NonNull TextView tvReg, @NonNull TextView tvService, @NonNull TextView tvSms) {
        this.rootView = rootView;
        this.cbPwd = cbPwd;
        this.ckAgree = ckAgree;
        this.etCode = etCode;
        this.etPwd = etPwd;
        this.etTel = etTel;
        this.ivService = ivService;
        this.tvCode = tvCode;
        this.tvReg = tvReg;
        this.tvService = tvService;
        this.tvSms = tvSms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attachToRoot stays false; adding the view is
        // done by addView below.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // Fails when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Lookups follow field order from cb_pwd to tv_sms; a tree missing et_pwd and tv_reg
        // reports et_pwd, because that check comes first.
        missingId: {
            id = R.id.cb_pwd;
            CheckBox cbPwd = rootView.findViewById(R.id.cb_pwd);
            if (cbPwd == null) {
                break missingId;
            }

            id = R.id.ck_agree;
            AppCompatCheckBox ckAgree = rootView.findViewById(R.id.ck_agree);
            if (ckAgree == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(R.id.et_code);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(R.id.et_pwd);
            if (etPwd == null) {
                break missingId;
            }

            // This lookup is typed as MyEditText, unlike the two EditText lookups before it.
            id = R.id.et_tel;
            MyEditText etTel = rootView.findViewById(R.id.et_tel);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = rootView.findViewById(R.id.iv_service);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(R.id.tv_code);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_reg;
            TextView tvReg = rootView.findViewById(R.id.tv_reg);
            if (tvReg == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = rootView.findViewById(R.id.tv_service);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = rootView.findViewById(R.id.tv_sms);
            if (tvSms == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new RegisterBinding((LinearLayout) rootView, cbPwd, ckAgree, etCode, etPwd,
                etTel, ivService, tvCode, tvReg, tvService, tvSms);
        }
        // id holds the id of the null lookup, expanded to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
