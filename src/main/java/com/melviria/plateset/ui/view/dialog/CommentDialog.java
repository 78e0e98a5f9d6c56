/*
 * Bottom sheet for writing a comment on one item. newInstance packs the list position, content id
 * and target user id into arguments; onCreateView reads them back, focuses the text field and
 * opens the keyboard after a short delay. Tapping send checks the text, dismisses, and passes
 * those three values with the text to Listener.onCommentSubmit. onStart restyles the window as a
 * full-width bottom sheet that outside taps cancel.
 */
package com.melviria.plateset.ui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.plateset.R;
import com.melviria.plateset.util.ToastUtils;

/**
 * 评论对话框
 */
public class CommentDialog extends BaseDialog implements View.OnClickListener {

    /**
     * position is stored as an int and handed back unchanged in onCommentSubmit, as are contentId
     * and uid.
     */
    public static CommentDialog newInstance(int position, String contentId, String uid) {
        CommentDialog dialog = new CommentDialog();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("content_id", contentId);
        args.putString("to_uid", uid);
        dialog.setArguments(args);
        return dialog;
    }





    // 展示或隐藏键盘
    private void toggleKeyboard(boolean isShowKeyboard) {
        // Deferred 100 ms through the field's message queue, so it runs after onCreateView has
        // returned rather than during view creation; editText must be assigned first because the
        // lambda reads it.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isShowKeyboard) {
                // toggleSoftInput flips the current state: it shows the keyboard when hidden, but
                // would hide it if it were already shown.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }, 100);
    }


    public interface Listener {
        void onCommentSubmit(int position, String contentId, String content, String toUid);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Filled from the arguments in onCreateView and read back by onClick.
     */
    private int position;
    private String contentId;
    private String toUid;
    private EditText editText;



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                String content = editText.getText().toString();
                // TextUtils.isEmpty only rejects null or zero length, so a comment of two spaces
                // has length 2 and is submitted; on rejection the sheet stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText("评论不能为空");
                    return;
                }

                dismiss();

                if (listener != null) {
                    listener.onCommentSubmit(position, contentId, content, toUid);
                }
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

        View view = inflater.inflate(R.layout.dialog_comment, container);

        // getArguments() is dereferenced, so the dialog must come from newInstance; absent keys
        // give 0 for position and null for the strings.
        position = getArguments().getInt("position");
        contentId = getArguments().getString("content_id");
        toUid = getArguments().getString("to_uid");

        editText = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_send).setOnClickListener(this);


        editText.setFocusable(true);
        // If focus is not taken, isFocused is false on the toggle call below and the keyboard is
        // told to hide instead of show.
        editText.requestFocus();
        // 弹出键盘
        toggleKeyboard(editText.isFocused());

        return view;
    }



    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces BaseDialog's false outside-touch setting, so tapping outside closes the
            // sheet without sending.
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_anim_style);

            // Set after super.onStart, so these replace BaseDialog's wrap-content size with a
            // full-width sheet at the bottom.
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
    }

}
