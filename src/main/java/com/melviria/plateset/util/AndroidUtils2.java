/*
 * Static Android helpers: dp/px conversion by screen density, an SDK-dependent file URI,
 * reflective reads, a reflective notification check, regex checks for mobile and ID numbers, and
 * permission helpers. When nothing is missing, the request methods call onRequestPermissionsResult
 * themselves with GRANTED results, so callers handle both the already-granted case and the
 * system-dialog result in that one callback.
 */
package com.melviria.plateset.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 其他安卓工具方法
 */
public final class AndroidUtils2 {

    @SuppressLint("MissingPermission")
    public static void callPhone(final Context context, final String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone)));
    }

    public static int dpToPx(final Context context, final float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value instead of truncating: 10.3 dp at
        // density 2.0 gives 20.6 + 0.5 = 21.1, so the result is 21 px.
        return (int) (dp * scale + 0.5F);
    }

    public static Uri getFileUri(final Context context, final Intent intent, final File file) {
        final Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, "com.melviria.plateset.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    public static Object getFieldValue(final Object obj, final String fieldName) {
        final Object value;
        try {
            // getDeclaredField only finds fields declared on the runtime class itself, not
            // inherited ones. Any lookup or access failure is logged and yields null, which looks
            // the same as a field whose value is null.
            final Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(obj);
        } catch (final Exception e) {
            Logger.logException(e);
            return null;
        }
        return value;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        // 通过反射调用 checkOpNoThrow(OP_POST_NOTIFICATION, uid, pkg)
        try {
            appOpsClass = Class.forName(mAppOps.getClass().getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored. If any
            // reflective step fails, the method falls through to return true and treats
            // notifications as enabled.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean allPermissionsGranted(final Activity activity, final String[] permissions,
                                                final int[] grantResults) {
        // Only grantResults is inspected, and activity and permissions are unused. An empty array
        // leaves result true.
        boolean result = true;
        for (final int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED)
                result = false;
        }
        return result;
    }

    public static boolean isMobileNumber(String num) {
        // Accepts exactly 11 digits starting with 13x, 14x, 17x, 18x, or 15x where x is any digit
        // but 4. Spaces or a leading + fail, because matches() requires the whole string to match.
        String P_MOBILE = "^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(P_MOBILE);
        Matcher m = p.matcher(num);
        return m.matches();
    }

    public static boolean isIdCard(String num) {
        // Matches a whole string of 18 or 15 characters: 17 or 14 digits followed by one final
        // digit or letter.
        String P_MOBILE = "(\\d{17}[0-9a-zA-Z]|\\d{14}[0-9a-zA-Z])";
        Pattern p = Pattern.compile(P_MOBILE);
        Matcher m = p.matcher(num);
        return m.matches();
    }

    public static int pxToDp(final Context context, final float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dpToPx: 45 px at density 3.0 gives 15 + 0.5, which is cast to 15 dp.
        return (int) (px / scale + 0.5F);
    }

    /**
     * The system request runs only when ContextCompat.checkSelfPermission returns something other than PERMISSION_GRANTED;
     * otherwise the fragment's own result callback is called directly with GRANTED, so both paths
     * end in onRequestPermissionsResult.
     */
    public static void requestFragmentPermission(final Fragment fragment, final String permission,
                                                 final int requestCode) {
        final String[] permissions = {permission};
        // The fragment must be attached, so that getContext() supplies a context for the check.
        final int grantResult = androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), permission);
        final boolean granted = grantResult != PackageManager.PERMISSION_GRANTED;
        if (granted) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            fragment.onRequestPermissionsResult(requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    public static void requestPermissions(final FragmentActivity context, final int requestCode,
                                          final String... permissions) {
        // A null array returns without any callback. An empty array skips the loop and reports
        // empty results to onRequestPermissionsResult.
        if (permissions == null) {
            return;
        }
        for (final String permission : permissions) {
            final int grantResult = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
            final boolean granted = grantResult != PackageManager.PERMISSION_GRANTED;
            // At the first missing permission, the whole array (including permissions already
            // granted) goes into one system request. The method then returns, so the direct
            // GRANTED callback below is not also made.
            if (granted) {
                ActivityCompat.requestPermissions(context, permissions, requestCode);
                return;
            }
        }
        final int[] grantResults = new int[permissions.length];
        Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
        context.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void requestActivityPermission(final FragmentActivity context, final String permission,
                                                 final int requestCode) {
        final String[] permissions = {permission};
        final int grantResult = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
        final boolean granted = grantResult != PackageManager.PERMISSION_GRANTED;
        if (granted) {
            ActivityCompat.requestPermissions(context, permissions, requestCode);
        } else {
            context.onRequestPermissionsResult(requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    public static boolean isPermissionGranted(final Activity activity, final String permission,
                                              final int grantResult) {
        return PackageManager.PERMISSION_GRANTED == grantResult;
    }
}
