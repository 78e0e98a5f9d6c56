/*
 * Collects a phone number and SMS code for password recovery and passes them on to the reset
 * screen. Typing in either field re-runs updateSubmitState. Tapping the SMS button checks the
 * phone and asks the injected presenter to send a code, and the presenter reports the button state
 * back through showVerifyResult. The next button opens ResetPwdActivity with both values, and the
 * service icon dials the stored official number.
 */
package com.melviria.plateset.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityForgetPwdBinding;
import com.melviria.plateset.contract.account.LoginContract;
import com.melviria.plateset.h.login.ForgetPasswordPresenter;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.SimpleTextWatcher;

/**
 * 忘记密码页面
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPasswordPresenter> implements LoginContract.View2
{
    /**
     * Created in initView, which also attaches every listener that reads it, so no callback here
     * can reach it before it exists.
     */
    private ActivityForgetPwdBinding binding;

    @Override
    protected void inject()
    {
        createActivityComponent().injectForgetPwd(this);
    }

    @Override
    public void initView()
    {
        super.initView();
        binding = ActivityForgetPwdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("找回密码");

        // One watcher is shared by both fields, so an edit to either field re-checks both of them.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                updateSubmitState();
            }
        };
        binding.etTel.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);

        binding.tvSms.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
    }

    @Override
    protected void initData()
    {

    }

    private void updateSubmitState()
    {
        // Next is enabled only when both fields hold at least one character; the phone format and
        // code are not checked here.
        if (!TextUtils.isEmpty(binding.etTel.getText()) && !TextUtils.isEmpty(binding.etCode.getText()))
        {
            binding.tvNext.setEnabled(true);
        }
        else
        {
            binding.tvNext.setEnabled(false);
        }
    }

    @Override
    public void showVerifyResult(boolean enable, String time)
    {
        // The presenter decides both whether the SMS button can be tapped and the text it shows,
        // so this screen keeps no timer or state of its own.
        binding.tvSms.setEnabled(enable);
        binding.tvSms.setText(time);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.tv_sms)
        {
            String phone = binding.etTel.getText().toString();
            // If the number fails the check, the method returns before the presenter is called, so
            // no code request is sent.
            if (!AppHelper.checkPhoneValid(phone)) return;
            presenter.sendVerifyCode(phone);
        }
        else if (id == R.id.tv_next)
        {
            // The code is not verified on this screen; the phone and code go unchanged as extras
            // to ResetPwdActivity, which passes them on with the new password.
            ResetPwdActivity.start(this, binding.etTel.getText().toString(),
                    binding.etCode.getText().toString());
        }
        else if (id == R.id.iv_service)
        {
            // The number comes from the "file_url" preferences store, and a null or empty value
            // makes the tap do nothing.
            String tel = PrefsUtils.getString2("file_url", "url_official_tel");
            if (TextUtils.isEmpty(tel)) return;
            AppHelper.dialPhone(this, tel);
        }
    }

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEvent(int code, Object data)
    {
        super.onEvent(code, data);
        switch (code)
        {
            // Event code 9 closes the screen through exitOnError; every other code reaches only
            // the base handler above.
            case 9:
                exitOnError();
                break;
        }
    }
}
