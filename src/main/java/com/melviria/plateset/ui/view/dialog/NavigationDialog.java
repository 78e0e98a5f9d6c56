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

import com.melviria.plateset.R;

/**
 * Bottom sheet with one action plus cancel. dismiss() runs before onBaidu, and onBaidu is skipped when
 * no listener is set.
 */
public class NavigationDialog extends BaseDialog implements View.OnClickListener {

    public interface NavigationListener {
        void onBaidu();
    }

    public static NavigationDialog newInstance() {
        return new NavigationDialog();
    }

    private NavigationListener listener;

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_baidu:
                dismiss();
                if (listener != null) {
                    listener.onBaidu();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Skipped when getDialog() or its window is still null. onStart applies the same background once
        // the window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_navigation, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_baidu).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied after super.onStart() and only when getDialog() and its window
        // exist. Otherwise the window layout is left unchanged.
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
