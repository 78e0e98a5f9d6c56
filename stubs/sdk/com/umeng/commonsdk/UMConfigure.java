// Stand-in for Umeng common's UMConfigure (com.umeng.umsdk:common). The served 9.4.4 jar can't be
// loaded on the JVM the tests run on: its classes are Java 7 class files without stack map frames,
// so the verifier rejects them (VerifyError) unless verification is switched off for the whole JVM.
// There is no analytics host here anyway, so there is nothing to set up.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
