/*
 * Builds an update prompt from an AppUpdateBean and shows it through the static show method, which
 * first decides whether to prompt at all. An is_compe value of 1 marks a forced update. A forced
 * prompt can't be cancelled and has no cancel button or ignore box, and confirming opens app_url
 * while the dialog stays. Cancelling with the box ticked stores the version in the file_common
 * prefs, and show compares against it next time.
 */
package com.melviria.plateset.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.binding.UpdateAppDialogBinding;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.util.PrefsUtils;

/**
 * 版本更新提示：有新版本时弹出，强制更新时不能关闭；勾选忽略后该版本不再提示
 */
public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    private final UpdateAppDialogBinding binding;
    private final AppUpdateBean bean;

    private AppUpdateDialog(Activity activity, AppUpdateBean bean) {
        super(activity);
        this.bean = bean;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UpdateAppDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        boolean forced = bean.is_compe == 1;
        // When not cancelable, neither the back key nor a touch outside closes the dialog.
        setCancelable(!forced);
        binding.appName.setText(R.string.app_name);
        binding.version.setText("V" + bean.version);
        binding.text.setText(bean.updata_desc);
        binding.ignoreVersion.setVisibility(forced || bean.not_show_ignore ? View.GONE : View.VISIBLE);
        binding.btnCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    /**
     * Shown over the activity opened last. No new version, a version the user ignored or no open
     * activity shows nothing.
     */
    public static void show(AppUpdateBean bean) {
        Activity activity = App.getInstance().getTopActivity();
        // A stored ignored version matches only by exact string equality, so a later version
        // prompts again.
        if (bean.is_updata != 1 || activity == null
                || TextUtils.equals(bean.version, PrefsUtils.getString2("file_common", "ignore_version"))) {
            return;
        }
        new AppUpdateDialog(activity, bean).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            if (binding.ignoreVersion.isChecked()) {
                // Only one ignored version is kept; storing a new one replaces the old.
                PrefsUtils.putString2("file_common", "ignore_version", bean.version);
            }
            dismiss();
        } else if (view.getId() == R.id.btn_sure) {
            //浏览器下载新版本，强制更新时对话框保留
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.app_url)));
            // Forced updates keep the dialog up, so it stays over the activity after the browser
            // opens.
            if (bean.is_compe != 1) {
                dismiss();
            }
        }
    }
}
