/*
 * Two-button prompt with a checkbox whose state onCheckedChanged mirrors into dontAsk. On either
 * button, onClick first stores a true flag under file_common / is_dont_ask when the box is
 * checked, then dismisses, and only the apply button goes on to call PermissionListener.onApply.
 * This class overrides no onStart, so the window's size, gravity, animation and outside-touch
 * behaviour are left as they are.
 */
package com.melviria.plateset.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.plateset.R;
import com.melviria.plateset.util.PrefsUtils;

public class PermissionApplyDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public interface PermissionListener {
        void onApply();
    }

    public static PermissionApplyDialog newInstance() {
        return new PermissionApplyDialog();
    }

    private PermissionListener listener;
    /**
     * False until the checkbox reports a change, so the last checked state before a tap decides
     * whether the flag is written.
     */
    private boolean dontAsk;

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dontAsk = isChecked;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // The flag is stored on apply and on cancel alike, and always before dismiss(). Only
                // true is ever written, so unchecking never clears a flag stored earlier.
                if (dontAsk) {
                    PrefsUtils.putBoolean2("file_common", "is_dont_ask", true);
                }
                dismiss();
                // Skipped when no listener is set, and it runs only after dismiss() has been
                // called.
                if (listener != null) {
                    listener.onApply();
                }
                break;
            case R.id.tv_cancel:
                if (dontAsk) {
                    PrefsUtils.putBoolean2("file_common", "is_dont_ask", true);
                }
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Takes effect only when the dialog and its window already exist here, and this class has
        // no later step that sets the background again.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View root = inflater.inflate(R.layout.dialog_permission_apply, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_apply).setOnClickListener(this);
        ((CheckBox) root.findViewById(R.id.ck_dont_ask)).setOnCheckedChangeListener(this);
        return root;
    }
}
