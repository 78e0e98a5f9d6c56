/*
 * Second-chance dialog shown when the privacy terms are refused. Its cancel view dismisses and
 * ends the process with System.exit(0); its agree view dismisses and opens a new PrivacyDialog. It
 * cannot be closed by outside taps or the back key, leaving only those two choices.
 */
package com.melviria.plateset.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.plateset.R;
import com.melviria.plateset.binding.AgreeDialogBinding;

public class PrivacyRefuseDialog extends Dialog implements View.OnClickListener {

    public PrivacyRefuseDialog(@NonNull Context context) {
        // Uses the default dialog theme rather than PrivacyDialog's ThemeDeviceAlertDialogStyle;
        // this constructor is the only one that sets the context field read in onCreate.
        super(context);
        this.context = context;
    }

    public PrivacyRefuseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrivacyRefuseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private Context context;
    private AgreeDialogBinding binding;
    /**
     * Received from PrivacyDialog and passed on to the next one; it is never called here.
     */
    private PrivacyDialog.Listener listener;

    public void setListener(PrivacyDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            // The whole app process stops here; nothing after this call runs.
            System.exit(0);
        } else if (id == R.id.tv_agree) {
            dismiss();
            // The new PrivacyDialog gets the first one's listener, so agreeing there starts the same work.
            PrivacyDialog privacyDialog = new PrivacyDialog(getContext());
            privacyDialog.setListener(listener);
            privacyDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AgreeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false); //点击外部无法取消
        setCancelable(false); //按返回键无法取消

        binding.tvAgree.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }
}
