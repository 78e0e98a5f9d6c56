// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi), which no registry here serves.
// As with the SDK, initialize() refuses until the privacy terms were agreed; it then only keeps the
// application context.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context appContext) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("the privacy terms were not agreed: call setAgreePrivacy first");
        }
        context = appContext.getApplicationContext();
    }
}
