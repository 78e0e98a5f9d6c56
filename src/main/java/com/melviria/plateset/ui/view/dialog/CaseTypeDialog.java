/*
 * Bottom sheet offering two case source choices and a cancel view. Each choice dismisses and then
 * calls its own Listener method, onMyCircleSelected or onStoneSelected; cancel only dismisses.
 * onStart restyles the window as a full-width sheet at the screen bottom with the dialog animation
 * and makes outside taps cancel it.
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

/**
 * 选择案源类型对话框
 */
public class CaseTypeDialog extends BaseDialog implements View.OnClickListener {

    public static CaseTypeDialog newInstance() {
        return new CaseTypeDialog();
    }


    public interface Listener {
        void onStoneSelected();

        void onMyCircleSelected();
    }

    /**
     * May stay null; the choice views then only close the dialog.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_circle:
                // Dismissal is requested before the callback, so a listener that opens another
                // dialog does so while this one is already closing.
                dismiss();

                if (listener != null) {
                    listener.onMyCircleSelected();
                }
                break;

            case R.id.tv_stone:
                dismiss();

                if (listener != null) {
                    listener.onStoneSelected();
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_case_type, container);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_my_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_stone).setOnClickListener(this);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces the outside-touch setting from BaseDialog.onCreateDialog, which is false by
            // default.
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_anim_style);

            // Applied after super.onStart's wrap-content layout, so these attributes decide the
            // final size: full width, content height, bottom gravity.
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
    }

}
