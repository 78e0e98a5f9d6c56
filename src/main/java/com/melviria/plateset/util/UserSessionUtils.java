/*
 * Login session helpers. Session state is the token stored in the user-info preferences file, so
 * clearing that file logs the user out. The relaunch methods clear the session first, then restart
 * MainActivity with an extra that tells it why.
 */
package com.melviria.plateset.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melviria.plateset.app.App;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.login.LoginActivity;

public class UserSessionUtils {

    public static void relaunchForReLogin() {
        Context context = App.getInstance();
        clearLoginSession();
        // 重新启动
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("is_login_again", true);
        // NEW_TASK is needed because the application context, not an activity, starts the intent;
        // CLEAR_TOP removes any activities above an existing MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void relaunchForSingleSignOn() {
        Context context = App.getInstance();
        clearLoginSession();
        // 重新启动
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("is_single_sign_on", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String maskPhone(String phone) {
        int length = phone.length();
        // Strings of 7 or more characters keep the first 3 and the last 4 around "****", so an
        // 11-character string stays 11 long. Shorter strings are returned as they are, and null
        // throws.
        if (length >= 7) {
            StringBuilder sb = new StringBuilder();
            sb.append(phone.substring(0, 3));
            sb.append("****");
            sb.append(phone.substring(length - 4, length));
            phone = sb.toString();
            sb.delete(0, sb.length());
        }
        return phone;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefsUtils.getString2("file_user_info", "user_info_token"));
    }

    public static boolean checkLoginOrRedirect(Context context) {
        boolean isLoggedIn = isLoggedIn();
        if (!isLoggedIn) {
            LoginActivity.launch(context);
        }
        return isLoggedIn;
    }

    public static void clearLoginSession() {
        // 清除本地存储
        PrefsUtils.clearPrefs("file_user_info");
        // Prefs are cleared before App.onLogout and the RxBus post run, so any of them that calls
        // isLoggedIn already sees false.
        App.getInstance().onLogout();
        RxBus.getInstance().postCode(2);
    }
}
