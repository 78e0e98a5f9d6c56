// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common; see UMConfigure for why the
// served jar is not used). There is no analytics host to send page sessions to, so nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
