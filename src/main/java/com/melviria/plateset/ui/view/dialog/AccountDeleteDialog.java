/*
 * Confirmation dialog for deleting the account: the delete and cancel views both dismiss it, and
 * only delete then calls Listener.onConfirmDelete. It keeps BaseDialog's wrap-content window and
 * non-cancelable setup, so outside taps do nothing while the back key still dismisses through
 * BaseDialog.onKey.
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
 * 注销账号对话框
 */
public class AccountDeleteDialog extends BaseDialog implements View.OnClickListener {

    public static AccountDeleteDialog newInstance() {
        return new AccountDeleteDialog();
    }


    public interface Listener {
        void onConfirmDelete();
    }

    /**
     * Optional; when null, the delete view only closes the dialog.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Dismissal is requested before the listener runs, so the callback fires after the
                // dialog is already on its way out.
                dismiss();

                if (listener != null) {
                    listener.onConfirmDelete();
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
        // The window background is made transparent so only the inflated layout draws the dialog's
        // background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_account_del, container);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_del).setOnClickListener(this);

        return view;
    }

}
