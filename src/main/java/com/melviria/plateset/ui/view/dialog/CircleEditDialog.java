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
 * Bottom-sheet menu of actions on a circle. Every tap calls dismiss() first and only then the listener,
 * so listener code runs after dismiss() has returned. With no listener set, taps still reach dismiss() and
 * nothing else.
 */
public class CircleEditDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Every call site checks for null, so setting a listener is optional.
     */
    public interface CircleEditListener {
        void onFrontSort();

        void onEdit();

        void onDelete();
    }

    public static CircleEditDialog newInstance() {
        return new CircleEditDialog();
    }

    private CircleEditListener listener;

    public void setListener(CircleEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed here fall through without effect.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_front_sort:
                dismiss();
                if (listener != null) {
                    listener.onFrontSort();
                }
                break;
            case R.id.tv_edit:
                dismiss();
                if (listener != null) {
                    listener.onEdit();
                }
                break;
            case R.id.tv_delete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This runs only when getDialog() and its window already exist at this point. onStart sets the
        // same transparent background again.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // If container is non-null, this inflate overload attaches the layout to it and returns
        // container, so the lookups below search inside container.
        View root = inflater.inflate(R.layout.dialog_edit_circle, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_front_sort).setOnClickListener(this);
        root.findViewById(R.id.tv_edit).setOnClickListener(this);
        root.findViewById(R.id.tv_delete).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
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
            // The edited params take effect on the window only once they are passed back here.
            win.setAttributes(params);
        }
    }
}
