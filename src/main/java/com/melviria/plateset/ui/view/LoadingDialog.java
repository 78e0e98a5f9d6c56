/*
 * A plain dialog whose only content is a spinner on a transparent, untitled window. showDialog and
 * dismissDialog each check isShowing first, so repeated calls have no further effect.
 */
package com.melviria.plateset.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求进行中的加载圈，BaseActivity / BaseFragment 各持有一个
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // getWindow() is checked for null before the background is set.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside do not close the dialog. The back key keeps the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Several requests may overlap; the dialog is shown once.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
