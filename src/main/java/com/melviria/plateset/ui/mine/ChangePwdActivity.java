/*
 * Collects the old password and a new password entered twice, checks them locally and submits them
 * through the presenter, then ends the session once the change succeeds. onClick rejects any empty
 * field, or two new entries that differ, with a prompt before calling loginAccount. The presenter
 * reports success through showLoginResult, which clears the stored login session and starts
 * MainActivity with the is_home extra.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityChangePwdBinding;
import com.melviria.plateset.business.AccountContract;
import com.melviria.plateset.presenter3.PasswordPresenter;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

/**
 * 用户修改密码的窗口
 */
public class ChangePwdActivity extends BaseActivity<PasswordPresenter> implements AccountContract.View2 {
    private ActivityChangePwdBinding binding;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectChangePwd(ChangePwdActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityChangePwdBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("修改密码");

        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void showLoginResult() {
        ToastUtils.showToastText("修改成功，请重新登录");
        finish();
        // The session is cleared before MainActivity is started, so the new page starts after the
        // old login is gone, as the toast asks the user to log in again.
        UserSessionUtils.clearLoginSession();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_home", true);
        intent.setFlags(335544320);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String pwd = binding.etOldPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showToastText("旧密码不能为空");
                return;
            }
            String newPwd = binding.etNewPwd.getText().toString();
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showToastText("新密码不能为空");
                return;
            }
            String confirmPwd = binding.etConfirmPwd.getText().toString();
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showToastText("确认密码不能为空");
                return;
            }
            // The comparison is exact with no trimming, so a trailing space in only one entry
            // counts as a mismatch.
            if (!newPwd.equals(confirmPwd)) {
                ToastUtils.showToastText("两次输入的新密码不一致");
                return;
            }
            // All three values are sent, the confirmation included, even though it was just
            // checked equal to the new password.
            presenter.loginAccount(pwd, newPwd, confirmPwd);
        }
    }

    /**
     * 启动ChangePwdActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }
}
