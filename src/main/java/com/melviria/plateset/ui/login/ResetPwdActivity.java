/*
 * Sets a new password for a phone number that has already received an SMS code. start puts the
 * phone and code into the intent, and initView reads them back into fields under the same keys. A
 * confirm tap checks that both password fields are non-empty and then passes all four values to
 * the injected presenter. When the presenter reports success through onRequestSuccess, the screen
 * closes.
 */
package com.melviria.plateset.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ResetPwdBinding;
import com.melviria.plateset.contract.account.ResetPasswordContract;
import com.melviria.plateset.h.login.ResetPasswordPresenter;
import com.melviria.plateset.util.ToastUtils;

/**
 * 重置密码页面
 */
public class ResetPwdActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordContract.View2
{
    private ResetPwdBinding binding;
    /**
     * Both values come only from the launching intent and are never edited on this screen; they
     * are null if the activity was started without start.
     */
    private String phone;
    private String smsCode;

    /**
     * The extra keys "phone" and "sms_code" must match the getStringExtra calls in initView.
     */
    public static void start(Context context, String phone, String sms_code)
    {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", sms_code);
        context.startActivity(intent);
    }

    @Override
    protected void inject()
    {
        createActivityComponent().injectResetPwd(this);
    }

    @Override
    public void initView()
    {
        super.initView();
        binding = ResetPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("重置密码");

        phone = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("sms_code");

        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData()
    {

    }

    @Override
    public void onRequestSuccess()
    {
        finish();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.tv_confirm)
        {
            String password1 = binding.etNewPwd.getText().toString();
            String password2 = binding.etConfirmPwd.getText().toString();
            // Only emptiness is checked, first the new password and then the confirmation, and
            // only the first failure is shown in a toast.
            if (TextUtils.isEmpty(password1))
            {
                ToastUtils.showToastText("新密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(password2))
            {
                ToastUtils.showToastText("确认新密码不能为空");
                return;
            }
            // Both password strings are passed through unchanged, so whether they match is not
            // checked on this screen.
            presenter.resetPassword(phone, smsCode, password1, password2);
        }
    }
}
