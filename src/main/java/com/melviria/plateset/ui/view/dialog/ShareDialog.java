/*
 * Bottom sheet offering two share targets plus cancel. Each target row maps to a fixed SHARE_MEDIA
 * constant, WEIXIN or WEIXIN_CIRCLE, and hands it to ShareListener.onShare after dismiss(), while
 * cancel only dismisses. onCreateView routes all three rows to onClick, and onStart makes the
 * window a transparent, full-width, content-high sheet at the bottom that closes on outside touch.
 */
package com.melviria.plateset.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melviria.plateset.R;

public class ShareDialog extends BaseDialog implements View.OnClickListener {

    public interface ShareListener {
        /**
         * Called at most once per tap, with the constant tied to the tapped row.
         */
        void onShare(SHARE_MEDIA media);
    }

    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    private ShareListener listener;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_wechat:
                // dismiss() runs before onShare, and onShare is skipped when no listener is set.
                dismiss();
                if (listener != null) {
                    listener.onShare(SHARE_MEDIA.WEIXIN);
                }
                break;
            // Same order as the row above: dismiss first, then onShare with WEIXIN_CIRCLE if a
            // listener is set.
            case R.id.tv_circle:
                dismiss();
                if (listener != null) {
                    listener.onShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Skipped when getDialog() or its window is still null. onStart applies the same background
        // again.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_share, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_wechat).setOnClickListener(this);
        root.findViewById(R.id.tv_circle).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied only when the dialog and its window exist. Canceling on outside touch closes the
        // sheet without reaching onClick, so no listener is called in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window win = getDialog().getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setWindowAnimations(R.style.dialog_anim_style);
            // Full-width sheet anchored to the bottom of the screen
            WindowManager.LayoutParams params = win.getAttributes();
            // WRAP_CONTENT height with MATCH_PARENT width and BOTTOM gravity makes the window span
            // the screen width while staying only as tall as the inflated layout.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }
    }
}
