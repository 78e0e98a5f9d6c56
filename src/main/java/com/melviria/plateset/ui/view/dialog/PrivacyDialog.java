/*
 * Privacy consent dialog that blocks outside taps and the back key. onCreate inflates a binding
 * and builds a message in which the privacy and agreement names become green, underline-free links
 * that open WebActivity with a URL read from PrefsUtils. Agree writes a true is_agree flag and
 * calls Listener.onAgree; cancel switches to a PrivacyRefuseDialog carrying the same listener,
 * which can show a fresh PrivacyDialog again, so the two alternate until the user agrees or the
 * refuse dialog exits.
 */
package com.melviria.plateset.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.DialogAgreePrivacyBinding;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.PrefsUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface Listener {
        void onAgree();
    }

    private Listener listener;
    /**
     * Set only by the one-argument constructor; onCreate and initView read it to inflate the
     * binding and load strings.
     */
    private Context context;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private DialogAgreePrivacyBinding binding;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();

            // The listener travels along, so agreeing after a refusal still reaches the caller's
            // onAgree.
            PrivacyRefuseDialog refuseDialog = new PrivacyRefuseDialog(getContext());
            refuseDialog.setListener(listener);
            refuseDialog.show();
        } else if (id == R.id.tv_agree) {
            dismiss();

            // The flag is written before the listener runs.
            PrefsUtils.putBoolean2("file_common", "is_agree", true);

            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAgreePrivacyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false); //点击外部无法取消
        setCancelable(false); //按返回键无法取消

        binding.tvAgree.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        String privacy = context.getString(R.string.privacy);
        String agree = context.getString(R.string.agree);
        // From here the local name context hides the field; the format fills two placeholders with
        // the privacy and agreement names.
        String context = String.format(getContext().getString(R.string.note_agree_privacy), privacy, agree);

        //隐私的位置
        int indexPrivacy = context.indexOf(privacy, context.indexOf(privacy) + 1);

        // indexPrivacy is the second occurrence of privacy, because the search starts one past the
        // first match; with the first at 5 and the next at 20, a length of 4 gives a span from 20
        // to 24.
        int startPrivacy = indexPrivacy;
        int endPril = indexPrivacy + privacy.length();
        SpannableString spannableString = new SpannableString(context);
        // LinkSpan(1) opens the privacy URL; any other type opens the registration URL.
        spannableString.setSpan(new LinkSpan(1), startPrivacy, endPril, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //协议的位置
        int startAgree = context.indexOf(agree);
        // Unlike privacy, the agreement link covers the first occurrence of its name.
        int endAgree = startAgree + agree.length();
        spannableString.setSpan(new LinkSpan(2), startAgree, endAgree, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannableString);
        // LinkMovementMethod routes taps inside the TextView to the spans' onClick; without it the
        // links are drawn but not clickable.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    class LinkSpan extends ClickableSpan implements View.OnClickListener{
        private int type;

        @Override
        public void onClick(View v) {
            // The URL is read from PrefsUtils at tap time, under key url_privacy for type 1 and
            // url_reg otherwise.
            WebActivity.start(getContext(), PrefsUtils.getString2("file_url", type == 1 ? "url_privacy" : "url_reg"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Sets the links' text color and drops the underline ClickableSpan draws by default.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.text_green_1F8752));
            ds.setUnderlineText(false);    //去掉下划线
        }

        public LinkSpan(int type) {
            this.type = type;
        }

        /**
         * Leaves type at 0, which the click handler treats like the agreement link.
         */
        LinkSpan() {
        }
    }
}
