/*
 * Bottom sheet that shows a phone number read from preferences and dials it when tapped.
 * onCreateView reads the number into tel and puts it on the tappable text, so onClick later dials
 * exactly the value that was shown, while the cancel row only dismisses. onStart then makes the
 * window a transparent, full-width, content-high sheet at the bottom that closes on outside touch.
 */
package com.melviria.plateset.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.plateset.R;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;

public class OfficialTelDialog extends BaseDialog implements View.OnClickListener {

    public static OfficialTelDialog newInstance() {
        return new OfficialTelDialog();
    }

    /**
     * Set only in onCreateView and null until then, a case the empty check in onClick covers.
     */
    private String tel;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_tel:
                dismiss();
                // dismiss() has already run by this point. An empty or null number then returns without
                // dialing.
                if (TextUtils.isEmpty(tel)) {
                    return;
                }
                AppHelper.dialPhone(getContext(), tel);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_upgrade_high, container);
        // Whatever this lookup returns is both shown and dialed unchanged, so a null or empty
        // value leaves the text blank and turns a tap on it into a plain dismiss.
        tel = PrefsUtils.getString2("file_url", "url_official_tel");
        TextView tvTel = root.findViewById(R.id.tv_tel);
        tvTel.setText(tel);
        tvTel.setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() and only when both the dialog and its window exist, otherwise
        // the window layout stays as it was.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window win = getDialog().getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setWindowAnimations(R.style.dialog_anim_style);
            // Full-width sheet anchored to the bottom of the screen
            WindowManager.LayoutParams params = win.getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }
    }
}
