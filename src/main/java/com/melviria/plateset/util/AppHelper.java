/*
 * Static helpers for app-level navigation and stored state. openBanner and openPush turn a bean's
 * numeric type into a launch of the matching detail or web screen. Several getters read named keys
 * from PrefsUtils files, so the token, city and flags reflect whatever was last written under
 * those keys. The two validation checks show a toast and return false on bad input.
 */
package com.melviria.plateset.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melviria.plateset.app.App;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.PushBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class AppHelper {

    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public static void dialPhone(Context mContext, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    public static void openBanner(Context mContext, BannerBean bean) {
        if (bean == null) {
            return;
        }
        // Types outside 1 to 4 fall through every branch and do nothing.
        int type = bean.getType();
        // 1.企业详情页，2.石材详情页，3.资讯详情页，4.供求详情页
        if (type == 1) {
            BusinessDetailActivity.start(mContext, bean.getCompanyId());
        } else if (type == 2) {
            PlateDetailActivity.start(mContext, bean.getStoneId());
        } else if (type == 3) {
            InfoDetailActivity.start(mContext, bean.getArticleId());
        } else if (type == 4) {
            MarketDetailActivity.start(mContext, bean.getSupplyId());
        }
    }

    public static void openPush(Context mContext, PushBean bean) {
        if (bean == null) {
            return;
        }
        int type = bean.getType();
        String targetId = bean.getTargetId();
        // 推送类型 1 - H5地址, 2 - 供求详情页, 3 - 企业详情页
        if (type == 1) {
            // Type 1 opens the bean's targetUrl, only types 2 and 3 use targetId, and any other
            // type is ignored.
            WebActivity.start(mContext, bean.getTargetUrl());
        } else if (type == 2) {
            MarketDetailActivity.start(mContext, targetId);
        } else if (type == 3) {
            BusinessDetailActivity.start(mContext, targetId);
        }
    }

    public static String getAppVersionName() {
        String versionName = "";
        try {
            Context context = App.getInstance();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty versionName returns "". A lookup exception also ends with "",
            // because versionName keeps its initial value.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getCityOrNationwide() {
        String optionalCity = getSavedCity();
        // An empty or missing saved city falls back to the nationwide label.
        if (TextUtils.isEmpty(optionalCity)) {
            optionalCity = "全国";
        }
        return optionalCity;
    }

    public static String getFirstCover(List<String> cover_arr) {
        // A null or empty list yields "" rather than null.
        if (cover_arr == null || cover_arr.size() == 0) {
            return "";
        }
        return cover_arr.get(0);
    }

    public static String getSavedCity() {
        return PrefsUtils.getString2("file_city", "city_city");
    }

    public static String getSavedProvince() {
        return PrefsUtils.getString2("file_city", "city_province");
    }

    /**
     * Returns size empty strings; a size of zero or less gives an empty list.
     */
    public static List<String> createEmptyList(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add("");
        }
        return list;
    }

    public static String getLocationCity() {
        return PrefsUtils.getString2("file_location", "location_city");
    }

    public static String getLocationProvince() {
        return PrefsUtils.getString2("file_location", "location_province");
    }

    public static String getRegistrationId(Context context) {
        // The ID is cached under registration_id. While the cached value is empty, each call asks
        // JPush again and stores whatever it returns, so an empty ID is retried on the next call.
        String registrationId = PrefsUtils.getStringWithDefault("file_common", "registration_id", "");
        if (TextUtils.isEmpty(registrationId)) {
            registrationId = JPushInterface.getRegistrationID(context);
            PrefsUtils.putString2("file_common", "registration_id", registrationId);
        }
        return registrationId;
    }

    public static String getUserToken() {
        return PrefsUtils.getStringWithDefault("file_user_info", "user_info_token", "");
    }

    /**
     * 判断手机上是否安装了指定的软件
     *
     * @param context     上下文
     * @param packageName 应用程序包名
     * @return true安装，false未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Lists every installed package and checks membership by exact package name.
        List<PackageInfo> infos = pm.getInstalledPackages(0); // 所有安装的软件包
        List<String> names = new ArrayList<>();// 把所有软件名称存到list里面
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                String name = infos.get(i).packageName;
                names.add(name);
            }
        }
        // 如果名称列表中包含指定的应用名称，则说明已经安装指定应用，否则未安装指定应用
        return names.contains(packageName);
    }

    public static boolean isBlindCompany() {
        return PrefsUtils.getInt2("file_user_info", "user_info_is_blind_company") == 1;
    }

    public static boolean checkPhoneValid(String phone) {
        // Only the length is checked: any string of 11 or more characters passes, and a null phone
        // throws.
        if (phone.length() < 11) {
            ToastUtils.showToastText("请输入11位有效手机号");
            return false;
        }
        return true;
    }

    public static boolean checkPasswordValid(String password) {
        // Same rule for passwords: fewer than 6 characters shows a toast and returns false, and
        // null throws.
        if (password.length() < 6) {
            ToastUtils.showToastText("密码格式错误");
            return false;
        }
        return true;
    }

    /**
     * id 为空或为 "0"
     */
    public static boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id) || "0".equals(id);
    }

    public static boolean isReviewMode() {
        // Review mode is on only when the stored int is exactly 1.
        return PrefsUtils.getInt2("file_url", "is_review") == 1;
    }
}
