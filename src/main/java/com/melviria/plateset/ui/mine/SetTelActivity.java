/*
 * Changes the account phone number. The screen shows the currently bound number from the extra,
 * requests an SMS code for a valid new number, and submits the number together with the code. The
 * presenter controls the SMS button through setSendButton. A successful change reaches
 * showSaveResult, which clears the login session and returns to the main screen so the user signs
 * in again.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivitySetTelBinding;
import com.melviria.plateset.business.PhoneChangeContract;
import com.melviria.plateset.presenter3.PhoneChangePresenter;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

/**
 * 修改手机号信息
 */
public class SetTelActivity extends BaseActivity<PhoneChangePresenter> implements PhoneChangeContract.PhoneChangeContractView {

    private ActivitySetTelBinding binding;
    /**
     * Used only for the current-number label; onClick reads the new number from the input field
     * instead.
     */
    private String tel;

    public static void launchTelEditor(Context context, String tel)
    {
        Intent intent = new Intent(context, SetTelActivity.class);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectSetTel(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivitySetTelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("手机号");

        Intent intent = getIntent();
        tel = intent.getStringExtra("tel");
        binding.tvBindTel.setText(String.format("当前绑定号码%s", tel));

        binding.tvSms.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void setSendButton(boolean isEnable, String text) {
        // The presenter sets both whether the SMS button can be tapped and its label, so this
        // screen keeps no countdown of its own.
        binding.tvSms.setEnabled(isEnable);
        binding.tvSms.setText(text);
    }

    @Override
    public void showSaveResult() {
        // 更改成功之后，需要重新登录
        ToastUtils.showToastText("修改成功，请重新登录");
        // finish() only schedules the close, so clearing the session and starting the main screen
        // below still run.
        finish();

        // 退出之前的登录状态
        UserSessionUtils.clearLoginSession();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_home", true);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity, so the user
        // lands back on the home screen signed out.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_save)
        {
            String tel = binding.etTel.getText().toString();
            // Save checks only that both fields are non-empty; the stricter phone check applies
            // only to the SMS request.
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showToastText("手机号不能为空");
                return;
            }

            String captcha = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils.showToastText("验证码不能为空");
                return;
            }

            presenter.updatePhone(tel, captcha);
        }
        else if (v.getId() == R.id.tv_sms)
        {
            String tel = binding.etTel.getText().toString();
            // An invalid number sends no SMS request.
            if (!AppHelper.checkPhoneValid(tel)) {

                return;
            }

            presenter.sendSmsCode(tel);
        }

    }
}
