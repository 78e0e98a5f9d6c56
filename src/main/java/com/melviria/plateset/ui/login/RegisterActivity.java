/*
 * Registers an account from a phone, an SMS code and a password, then completes the sign-up
 * through WeChat authorization. Watchers on the three fields enable the register button only when
 * all of them are filled. Both the SMS request and registration are blocked until the agreement
 * checkbox has set agreed. Registration starts WeChat authorization, and authListener then sends
 * the field values and the returned user map to presenter.completeProfile. The agreement text
 * carries two clickable spans that open the registration and privacy pages, and onRequestSuccess
 * closes the screen.
 */
package com.melviria.plateset.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.RegisterBinding;
import com.melviria.plateset.contract.account.PerfectInfoContract;
import com.melviria.plateset.h.login.RegisterPresenter;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.SimpleTextWatcher;
import com.melviria.plateset.util.ToastUtils;

import java.util.Map;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements
        PerfectInfoContract.View2, CompoundButton.OnCheckedChangeListener
{
    private UMAuthListener authListener = new UMAuthListener()
    {
        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map)
        {
            // A null result map ends the flow silently, and nothing is sent to the presenter.
            if (map == null) return;

            // The field values are read when authorization completes, not when register was
            // tapped, so edits made in between are the ones sent; the whole result map goes to the
            // presenter unchanged.
            presenter.completeProfile(binding.etTel.getText().toString(),
                    binding.etCode.getText().toString(),
                    binding.etPwd.getText().toString(),
                    map, AppHelper.getRegistrationId(RegisterActivity.this));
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
    private RegisterBinding binding;
    /**
     * Starts as false and is changed only in onCheckedChanged, so both gated actions stay blocked
     * until the agreement box has been checked at least once.
     */
    private boolean agreed;

    @Override
    protected void inject()
    {
        createActivityComponent().injectRegister(this);
    }

    @Override
    public void initView()
    {
        super.initView();
        binding = RegisterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setTitle("注册");

        SimpleTextWatcher textWatcher = new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                updateRegisterState();
            }
        };
        binding.etTel.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);

        // Shows the stored official number as the text of the service link; the same preference
        // key is read again when it is tapped.
        binding.tvService.setText(PrefsUtils.getString2("file_url", "url_official_tel"));

        setupAgreementText();

        binding.tvSms.setOnClickListener(this);
        binding.tvReg.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
        binding.cbPwd.setOnCheckedChangeListener(this);
        // This listener is shared with cb_pwd, and onCheckedChanged tells the two apart by view
        // ID.
        binding.ckAgree.setOnCheckedChangeListener(this);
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

    private void setupAgreementText()
    {
        // The result is "我已阅读并同意《注册协议》和《用户隐私保护政策》": the first title starts at index 7, and with a
        // length of 6 it ends at 13.
        String text = String.format("我已阅读并同意%s和%s", "《注册协议》", "《用户隐私保护政策》");

        int firstPos = text.indexOf("《注册协议》");
        int firstEnd = firstPos + "《注册协议》".length();
        SpannableString string = new SpannableString(text);
        int colorId = Color.parseColor("#1F8752");
        string.setSpan(new ForegroundColorSpan(colorId), firstPos, firstEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AgreementSpan(1), firstPos, firstEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // After "和" at index 13, the second title starts at 14, and with a length of 10 it ends at
        // 24; each range gets a colour span and a click span.
        int secondPos = text.indexOf("《用户隐私保护政策》");
        int second = secondPos + "《用户隐私保护政策》".length();
        string.setSpan(new ForegroundColorSpan(colorId), secondPos, second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AgreementSpan(2), secondPos, second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.ckAgree.setText(string);
        // Without LinkMovementMethod the ClickableSpans set above would not receive taps.
        binding.ckAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateRegisterState()
    {
        // Register is enabled only when all three fields are non-empty; the agreement is checked
        // separately when the button is tapped.
        if (!TextUtils.isEmpty(binding.etTel.getText()) && !TextUtils.isEmpty(binding.etCode.getText())
                && !TextUtils.isEmpty(binding.etPwd.getText()))
        {
            binding.tvReg.setEnabled(true);
        }
        else
        {
            binding.tvReg.setEnabled(false);
        }
    }

    @Override
    public void showProfileResult(boolean enable, String time)
    {
        // The presenter sets both whether the SMS button can be tapped and its text, so this
        // screen keeps no countdown state.
        binding.tvSms.setEnabled(enable);
        binding.tvSms.setText(time);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // Any view other than cb_pwd is treated as the agreement box, so a third checkbox wired
        // here would overwrite agreed.
        if (compoundButton.getId() == R.id.cb_pwd)
        {
            // 切换密码明文/密文显示，并保持光标位置
            int position1 = binding.etPwd.getSelectionEnd();
            int position2 = binding.etPwd.getSelectionStart();
            // A checked box gives 0x90 and an unchecked one 0x80, each with the text class; the
            // selection read above is restored because the type change can move the cursor.
            binding.etPwd.setInputType((b ? 0x90 : 0x80) | InputType.TYPE_CLASS_TEXT);
            binding.etPwd.setSelection(position2, position1);
        }
        else
        {
            agreed = b;
        }
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.tv_sms)
        {
            String phone = binding.etTel.getText().toString();
            if (!AppHelper.checkPhoneValid(phone)) return;
            // The phone is checked before the agreement, so an invalid number returns first, with
            // no agreement toast.
            if (!agreed)
            {
                ToastUtils.showToastText("请先阅读并同意协议");
                return;
            }
            presenter.sendVerifyCode(phone);
        }
        else if (id == R.id.tv_reg)
        {
            if (!agreed)
            {
                ToastUtils.showToastText("请先阅读并同意协议");
                return;
            }
            // Registration does not call the presenter directly; it goes through WeChat
            // authorization, and authListener sends the form when that succeeds.
            registerWithWechat();
        }
        else if (id == R.id.tv_service || id == R.id.iv_service)
        {
            String tel = PrefsUtils.getString2("file_url", "url_official_tel");
            if (TextUtils.isEmpty(tel)) return;
            AppHelper.dialPhone(this, tel);
        }
    }

    private void registerWithWechat()
    {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Type 1 opens the registration URL and any other value opens the privacy URL, both taken from
     * the "file_url" preferences; setupAgreementText passes 1 and 2.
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
                WebActivity.start(RegisterActivity.this, PrefsUtils.getString2("file_url",
                        "url_reg"));
            }
            else
            {
                WebActivity.start(RegisterActivity.this, PrefsUtils.getString2("file_url",
                        "url_privacy"));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            // The drawn colour matches the ForegroundColorSpan colour set in setupAgreementText,
            // and the underline is removed.
            ds.setColor(Color.parseColor("#1F8752"));
            ds.setUnderlineText(false);
        }
    }
}
