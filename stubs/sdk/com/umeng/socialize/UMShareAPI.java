// Stand-in for Umeng Share's UMShareAPI (com.umeng.socialize) for WeChat sign-in, whose WeChat
// host isn't here. getPlatformInfo completes, on the main thread, with a local account: openid,
// unionid, name and iconurl, the ids made on the device once and kept, unless setAccount gave
// another (e.g. in a test).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    /** The action code onComplete reports for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private static Map<String, String> account;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** The account getPlatformInfo answers with; null goes back to the local one. */
    public static synchronized void setAccount(Map<String, String> data) {
        account = data == null ? null : new HashMap<>(data);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = currentAccount();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    private synchronized Map<String, String> currentAccount() {
        if (account != null) {
            return new HashMap<>(account);
        }
        SharedPreferences prefs = context.getSharedPreferences("umeng_share_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("account_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("account_id", id).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", "o" + id.substring(0, 27));
        data.put("unionid", "u" + id.substring(5, 32));
        data.put("name", "WeChat user");
        data.put("iconurl", "");
        return data;
    }
}
