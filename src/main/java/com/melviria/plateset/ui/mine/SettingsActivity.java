/*
 * Settings home: shows the service number and the bound phone number, and sends each row to the
 * matching screen or action. The rows cover profile, business, password, feedback, web pages,
 * phone change, account deletion and logout. initData checks for an app update, and
 * showUpdateDialog displays one. Logout and account deletion both clear the login session and
 * restart MainActivity with the same extra and flags. Deletion runs through AccountDeleteDialog,
 * onConfirmDelete and the presenter, and onAccountExit performs that final step. Event 6 reloads
 * the shown phone number from prefs.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.SettingsBinding;
import com.melviria.plateset.business.SettingsContract2;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.presenter3.HomePresenter;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.view.dialog.AccountDeleteDialog;
import com.melviria.plateset.ui.view.dialog.AppUpdateDialog;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;

/**
 * 设置首页
 */
public class SettingsActivity extends BaseActivity<HomePresenter>
    implements SettingsContract2.HomeView, AccountDeleteDialog.Listener {

    private SettingsBinding binding;
    /**
     * Passed in by the opener; it is shown as the service number and dialed when the service row
     * is tapped.
     */
    private String officialTel;

    public static void launchSettings(Context context, String officialTel)
    {
        Intent intent = new Intent(context,SettingsActivity.class);
        intent.putExtra("officialTel", officialTel);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // An available update reaches showUpdateDialog.
        presenter.checkUpdate();
    }

    @Override
    protected void inject() {

        createActivityComponent().injectSettings(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = SettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("设置");

        Intent intent = getIntent();
        officialTel = intent.getStringExtra("officialTel");
        binding.serviceText.setText(officialTel);

        // The same prefs file and key are read again when changing the number and in onEvent.
        // All three must stay in step.
        String tel = PrefsUtils.getString("file_user_info", "user_info_tel");
        binding.telText.setText(tel);

        // The business row is visible only when AppHelper.isBlindCompany() returns true.
        boolean isB = AppHelper.isBlindCompany();
        binding.businessLayout.setVisibility(isB ? View.VISIBLE : View.GONE);

        binding.infoLayout.setOnClickListener(this);
        binding.businessLayout.setOnClickListener(this);
        binding.telLayout.setOnClickListener(this);
        binding.changePwdText.setOnClickListener(this);

        binding.serviceLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
        binding.agreeLayout.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        binding.accountDelText.setOnClickListener(this);
        binding.accountChangeText.setOnClickListener(this);
        binding.aboutUsText.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
    }

    /**
     * Called by the delete dialog after the user confirms; the presenter then carries out the
     * deletion.
     */
    @Override
    public void onConfirmDelete() {
        // 执行删除账户
        presenter.shutDownAccount();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.layout_info)
        {
            // 进入到个人信息页
            SetInfoActivity.launchInfoPage(this);

        }
        else if (view.getId() == R.id.layout_business)
        {
            // 配置业务
            SetBusInfoActivity.launch(this);
        }
        else if (view.getId() == R.id.tv_change_pwd)
        {
            // 修改密码
            ChangePwdActivity.start(this);

        } else if (view.getId() == R.id.layout_feedback)
        {
            // 意见反馈
            FeedbackActivity.start(this);

        } else if (view.getId() == R.id.layout_service)
        {
            // 拨打客服电话
            AppHelper.dialPhone(this, officialTel);
        }
        else if (view.getId() == R.id.tv_about_us)
        {
            // 关于我们
            WebActivity.start(this, PrefsUtils.getString("file_url", "url_about_us"));

        } else if (view.getId() == R.id.layout_agree)
        {
            // 用户协议
            WebActivity.start(this, PrefsUtils.getString("file_url", "url_reg"));

        } else if (view.getId() == R.id.tv_privacy)
        {
            // 隐私政策
            WebActivity.start(this, PrefsUtils.getString("file_url", "url_privacy"));

        } else if (view.getId() == R.id.tv_account_del)
        {
            // 注销账户
            AccountDeleteDialog dialog = AccountDeleteDialog.newInstance();
            // This activity is the dialog's listener, so confirming leads to onConfirmDelete.
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());

        } else if (view.getId() == R.id.tv_account_change || view.getId() == R.id.layout_tel)
        {
            // 更换手机号
            String tel = PrefsUtils.getString("file_user_info", "user_info_tel");
            // The number is read from prefs instead of from the shown text, so it matches what
            // onEvent displays after a change.
            SetTelActivity.launchTelEditor(this, tel);

        } else if (view.getId() == R.id.tv_logout)
        {
            // 退出登录
            UserSessionUtils.clearLoginSession();

            // Unlike onAccountExit, this path finishes before starting MainActivity; both orders
            // run in full, because finish only schedules the close.
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("is_home", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void showUpdateDialog(AppUpdateBean data) {
        // The presenter's update data is handed straight to AppUpdateDialog.
        AppUpdateDialog.show(data);
    }

    /**
     * When there is no update, nothing is shown.
     */
    @Override
    public void showNoUpdate() {
    }

    @Override
    public void onAccountExit() {

        // 退出之前的登录状态
        UserSessionUtils.clearLoginSession();

        // The same extra and flags as logout and the phone change, so every sign-out path ends on
        // the home screen with the activities above it cleared.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_home", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);

        // Only code 6 is handled here; SetInfoActivity also reloads its profile on the same code.
        if (code == 6)
        {
            // 刷新绑定的手机号
            String tel = PrefsUtils.getString("file_user_info", "user_info_tel");
            binding.telText.setText(tel);
        }
    }
}
