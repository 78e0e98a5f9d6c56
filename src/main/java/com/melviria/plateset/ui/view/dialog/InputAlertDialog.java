/*
 * Plain Dialog with one text field and up to two buttons, configured through chained setters
 * before or after it is shown. Each setter stores its values in fields; the text and filter
 * setters also push them straight into the EditText when it already exists, while onCreate applies
 * all stored values once the layout is inflated. Button taps only forward to the supplied
 * DialogInterface listeners with BUTTON_NEGATIVE or BUTTON_POSITIVE, so closing the dialog is up
 * to those listeners.
 */
package com.melviria.plateset.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melviria.plateset.R;

/**
 * 输入对话框
 */
public class InputAlertDialog extends Dialog {
    private boolean singleButton;

    /**
     * Defaults to false, so the field is disabled in onCreate unless setEditableInput was called.
     */
    private boolean enabled;

    private Context context;

    private CharSequence message;

    private CharSequence hint;

    private EditText editText;

    private InputFilter[] filters;

    private CharSequence cancelText;

    private CharSequence confirmText;

    private DialogInterface.OnClickListener confirmListener;

    private DialogInterface.OnClickListener cancelListener;

    public InputAlertDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
    }

    /**
     * setFilters() with no arguments receives an empty array, not null, so build replaces any
     * filters set earlier with none; filters set before build do not survive it.
     */
    public InputAlertDialog build() {
        return setFilters();
    }

    public String getInputText() {
        // Usable only after onCreate has assigned editText; an earlier call throws
        // NullPointerException.
        return editText.getText().toString();
    }

    public InputAlertDialog setFilters(InputFilter... filters) {
        // An explicit null array becomes an empty one, which clears all filters.
        if (filters == null) {
            filters = new InputFilter[0];
        }

        if (editText != null) {
            editText.setFilters(filters);
        }
        this.filters = filters;
        return this;
    }

    /**
     * 单按钮都用确定
     */
    public InputAlertDialog setSingleConfirm(CharSequence text, DialogInterface.OnClickListener listener) {
        // Stored only; onCreate reads it, so it takes effect only when set before the dialog is
        // first shown.
        singleButton = true;

        confirmText = text;
        confirmListener = listener;

        return this;
    }

    /**
     * 设置确定按钮
     */
    public InputAlertDialog setConfirmButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // Clears singleButton, so whichever of setSingleConfirm or setConfirmButton is called last
        // decides the layout.
        singleButton = false;

        confirmText = text;
        confirmListener = listener;

        return this;
    }

    /**
     * 设置取消按钮
     */
    public InputAlertDialog setCancelButton(CharSequence text, DialogInterface.OnClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    /**
     * 设置输入框只读
     */
    public InputAlertDialog setReadOnlyText(CharSequence content) {
        enabled = false;
        message = content;


        if (editText != null) {
            editText.setText(content); //设置输入框文本
            editText.setEnabled(enabled); //设置输入框只读
        }

        return this;
    }

    /**
     * 设置输入框内容， 可以编辑的
     */
    public InputAlertDialog setEditableInput(CharSequence content, CharSequence hint) {
        enabled = true;
        message = content;
        this.hint = hint;

        if (editText != null) {
            editText.setText(content); //设置输入框文本
            editText.setHint(this.hint); //设置输入框占位文本
            editText.setEnabled(enabled); //设置输入框可编辑
        }

        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_alert);


        editText = findViewById(R.id.text);
        editText.setText(message);
        editText.setHint(hint);

        if (filters != null) {
            editText.setFilters(filters);
        }

        // Only ever disables; when enabled is true the field keeps its layout default.
        if (!enabled) {
            editText.setEnabled(false);
        }


        TextView btnCancel = findViewById(R.id.btn_cancel);
        if (cancelText != null) {
            btnCancel.setText(cancelText);
        }
        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelListener != null) {
                            cancelListener.onClick(InputAlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                }
        );

        TextView btnConfirm = findViewById(R.id.btn_sure);
        if (confirmText != null) {
            btnConfirm.setText(confirmText);
        }
        btnConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onClick(InputAlertDialog.this, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                }
        );

        // Hides cancel and gives confirm a bottom-corner background so the single button stands
        // alone.
        if (singleButton) {
            btnCancel.setVisibility(View.GONE);
            btnConfirm.setBackgroundResource(R.drawable.blue_btn_background_bottom_corner);
        }

    }

}
