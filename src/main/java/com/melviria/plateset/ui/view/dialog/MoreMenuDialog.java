/*
 * Bottom menu with edit, delete and cancel entries, laid out from DialogEditBinding. Every tap
 * goes to onClick, which closes the dialog first and then tells the listener which action was
 * chosen. onStart shapes the window into a full-width panel pinned to the bottom, with a
 * transparent background and the dialog_anim_style animations.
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

import com.melviria.plateset.R;
import com.melviria.plateset.binding.DialogEditBinding;

/**
 * 自己发布内容的底部菜单：编辑 / 删除 / 取消。先关闭对话框再回调。
 */
public class MoreMenuDialog extends BaseDialog implements View.OnClickListener {

    public interface OnMenuActionListener {
        void onEditRequested();

        void onDeleteRequested();
    }

    public static MoreMenuDialog newInstance() {
        return new MoreMenuDialog();
    }

    private OnMenuActionListener listener;

    public void setListener(OnMenuActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs before the null check, so taps close the menu even without a listener, and
        // the listener runs with the menu already closing.
        dismiss();
        if (listener == null) {
            return;
        }
        // tv_cancel matches neither branch, so it only closes the menu.
        if (view.getId() == R.id.tv_edit) {
            listener.onEditRequested();
        } else if (view.getId() == R.id.tv_delete) {
            listener.onDeleteRequested();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the returned root is attached by the caller, and container only
        // supplies layout params.
        DialogEditBinding binding = DialogEditBinding.inflate(inflater, container, false);
        binding.tvEdit.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked, since getDialog can return null; nothing is
        // changed in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window win = getDialog().getWindow();
            // A transparent window background lets the layout's own background define the visible
            // edges.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setWindowAnimations(R.style.dialog_anim_style);
            // 底部全宽
            WindowManager.LayoutParams params = win.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }
    }
}
