/*
 * Logs a user in either with a phone and password or through WeChat authorization. The phone and
 * password fields share a watcher that enables the login button only when both are filled, and the
 * checkbox switches the password between visible and hidden. A tap on login sends the credentials
 * to the injected presenter. A tap on the WeChat icon starts an authorization whose result arrives
 * in authListener and is handed to presenter.register. Either path ends in onRequestSuccess, which
 * closes the screen; the remaining links open the forgot-password and register screens.
 */
package com.melviria.plateset.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityLoginBinding;
import com.melviria.plateset.contract.account.RegisterContract;
import com.melviria.plateset.h.login.LoginPresenter;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.SimpleTextWatcher;

import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements RegisterContract.View2,
        CompoundButton.OnCheckedChangeListener
{
    /**
     * Receives the WeChat authorization result that loginWithWechat asks for; only onComplete goes
     * on to the presenter, while errors and cancels just show a toast.
     */
    private UMAuthListener authListener = new UMAuthListener()
    {
        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map)
        {
            // A null result map is dropped without a message, so the user stays on the screen with
            // nothing sent.
            if (map == null) return;
            // Takes the openid, unionid, name and iconurl entries from the result map, along with
            // this device's registration ID; a missing key gives null for that argument.
            presenter.register(map.get("openid"), map.get("unionid"), map.get("name"),
                    map.get("iconurl"), AppHelper.getRegistrationId(LoginActivity.this));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable)
        {
            Toast.makeText(activity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i)
        {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    private ActivityLoginBinding binding;

    @Override
    protected void inject()
    {
        createActivityComponent().injectLogin(this);
    }

    @Override
    public void initView()
    {
        super.initView();
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("登录");

        SimpleTextWatcher textWatcher = new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                updateLoginState();
            }
        };
        // Both fields share one watcher, so editing either one re-checks both fields together.
        binding.etTel.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);

        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvReg.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.ivLoginWechat.setOnClickListener(this);
        binding.cbPwd.setOnCheckedChangeListener(this);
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

    private void updateLoginState()
    {
        // Login is enabled only when both fields hold at least one character; no format check
        // happens here.
        if (!TextUtils.isEmpty(binding.etTel.getText()) && !TextUtils.isEmpty(binding.etPwd.getText()))
        {
            binding.tvLogin.setEnabled(true);
        }
        else
        {
            binding.tvLogin.setEnabled(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // 切换密码明文/密文显示，并保持光标位置
        int position1 = binding.etPwd.getSelectionEnd();
        int position2 = binding.etPwd.getSelectionStart();
        // A checked box gives 0x90 and an unchecked one 0x80, each OR'd with the text class; the
        // field's other input flags are replaced.
        binding.etPwd.setInputType((b ? 0x90 : 0x80) | InputType.TYPE_CLASS_TEXT);
        binding.etPwd.setSelection(position2, position1);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.tv_login)
        {
            String account = binding.etTel.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            // The raw account and password go to the presenter with the registration ID, and this
            // screen does no validation first.
            presenter.checkRegisterInfo(account, pwd, AppHelper.getRegistrationId(this));
        }
        else if (id == R.id.iv_login_wechat)
        {
            loginWithWechat();
        }
        else if (id == R.id.tv_forget_pwd)
        {
            ForgetPwdActivity.launch(this);
        }
        else if (id == R.id.tv_reg)
        {
            RegisterActivity.launch(this);
        }
    }

    private void loginWithWechat()
    {
        // Authorization runs asynchronously, and its result comes back on authListener rather than
        // here.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * A clickable span that opens an agreement page in WebActivity, where type 1 opens the
     * registration URL and any other value opens the privacy URL; the no-argument constructor
     * leaves type at 0, so it opens the privacy page.
     */
    class AgreementSpan extends ClickableSpan implements View.OnClickListener
    {
        private int type;

        AgreementSpan()
        {

        }

        public AgreementSpan(int type)
        {
            this.type = type;
        }

        @Override
        public void onClick(View widget)
        {
            if (type == 1)
            {
                WebActivity.start(LoginActivity.this, PrefsUtils.getString2("file_url",
                        "url_reg"));
            }
            else
            {
                WebActivity.start(LoginActivity.this, PrefsUtils.getString2("file_url",
                        "url_privacy"));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            // Overrides the default link look so the span is drawn in the parsed colour with no
            // underline.
            ds.setColor(Color.parseColor("#FF9605"));
            ds.setUnderlineText(false);
        }
    }
}
