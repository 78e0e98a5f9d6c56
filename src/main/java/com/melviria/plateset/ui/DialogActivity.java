/*
 * Shows a non-cancelable alert as an activity of its own, so code with no screen context can raise
 * it through the static show(). The type and message travel as intent extras and are read back in
 * onCreate. The single button closes the activity, and for type 1 it first opens the login screen.
 */
package com.melviria.plateset.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.login.LoginActivity;

/**
 * 无需页面上下文即可弹出的提示页。type 1：账号已在其他设备登录，确定后进入登录页
 */
public class DialogActivity extends AppCompatActivity {

    public static void show(int type, String msg) {
        Context context = App.getInstance();
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = getIntent().getIntExtra("type", 0);
        String msg = getIntent().getStringExtra("msg");
        // The default re-login text replaces an empty or missing message only when type is 1.
        // Other types show msg as passed, which may be nothing.
        if (TextUtils.isEmpty(msg) && type == 1) {
            msg = "您的账号已在其他设备登录，请重新登录";
        }
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (type == 1) {
                        // Login is started before finish(), which then removes only this activity.
                        // Every other type just closes.
                        LoginActivity.launch(this);
                    }
                    finish();
                })
                .show();
    }
}
