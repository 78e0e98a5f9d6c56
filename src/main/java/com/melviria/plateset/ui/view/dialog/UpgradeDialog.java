/*
 * Reports the positive button of a two-button prompt through UpgradeListener. onCreateView
 * inflates dialog_upgrade and routes tv_cancel and tv_upgrade to onClick, which always dismisses,
 * and only tv_upgrade then calls onUpgrade.
 */
package com.melviria.plateset.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.plateset.R;

/**
 * Two-button prompt. It sets no window size, gravity, animation or cancel-on-touch-outside here.
 * dismiss() runs before onUpgrade, and onUpgrade is skipped when no listener is set.
 */
public class UpgradeDialog extends BaseDialog implements View.OnClickListener {

    public interface UpgradeListener {
        void onUpgrade();
    }

    public static UpgradeDialog newInstance() {
        return new UpgradeDialog();
    }

    /**
     * Null until setListener is called, and while it is null tv_upgrade behaves exactly like
     * cancel.
     */
    private UpgradeListener listener;

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_upgrade:
                dismiss();
                if (listener != null) {
                    listener.onUpgrade();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Applies only when the dialog and its window already exist at this point. No onStart in
        // this class sets the background again later.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both ids are looked up on the inflated root, so the layout must contain tv_cancel and
        // tv_upgrade, or the calls below throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_upgrade, container);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_upgrade).setOnClickListener(this);
        return root;
    }
}
