/*
 * Common DialogFragment base for the app's dialogs: it fixes the style, builds a dialog that is
 * not cancelable by default, makes the back key dismiss, and ties an RxBus subscription to the
 * dialog's lifetime. The subscription is made in onCreateDialog and disposed in onDestroyView;
 * subclasses receive bus events by overriding onEvent, which does nothing here. dismiss and the
 * back key both use dismissal that tolerates state loss.
 */
package com.melviria.plateset.ui.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melviria.plateset.component.RxBus;

import io.reactivex.rxjava3.disposables.Disposable;

public class BaseDialog extends DialogFragment implements RxBus.OnEventListener, DialogInterface.OnKeyListener {
    protected float dimAmount = 0.88f;
    /**
     * Read in onCreateDialog, so a subclass must set it before the dialog is created; false blocks
     * both outside-tap cancel and the framework's back-key cancel.
     */
    protected boolean cancelable = false;
    protected DialogCallback callback;
    /**
     * Holds the RxBus subscription from onCreateDialog until onDestroyView disposes it.
     */
    private Disposable disposable;

    /**
     * A fragment already added under the same tag is removed (commitAllowingStateLoss) before
     * showing. Any exception is printed and swallowed, so a failed show reports nothing to the
     * caller.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void showDialog(FragmentManager fm) {
        // The current time in milliseconds serves as the tag, so each call usually gets a fresh
        // tag; two calls in the same millisecond share one, and show then removes the first dialog
        // before adding the second.
        this.show(fm, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onEvent(int type, Object object) {

    }

    @Override
    public void dismiss() {
        // Routed to dismissAllowingStateLoss so closing after onSaveInstanceState does not throw
        // IllegalStateException.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onDestroyView() {
        if (disposable != null)
            RxBus.getInstance().dispose(disposable);

        super.onDestroyView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The key listener runs before the dialog's own key handling, so back dismisses even when
        // cancelable is false; returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Subclasses that call super.onStart and then set their own window attributes replace
            // this wrap-content size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        dialog.setOnKeyListener(this);

        this.disposable = RxBus.getInstance().subscribe(this);

        return dialog;
    }

}
