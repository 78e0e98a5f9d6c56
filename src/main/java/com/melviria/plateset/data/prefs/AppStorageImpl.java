/*
 * Implements AppStorage with PrefsUtils, spreading values over three preference files: URL data
 * goes to file_url, user data to file_user_info and the IMEI to file_common. Each save method
 * writes one key per bean field. Each getter reads its key back with an empty-string default, so
 * callers get "" rather than null when nothing has been stored yet.
 */
package com.melviria.plateset.data.prefs;

import com.melviria.plateset.model.bean.UrlBean;
import com.melviria.plateset.model.bean.UserIndexBean;
import com.melviria.plateset.util.PrefsUtils;

import javax.inject.Inject;

public class AppStorageImpl implements AppStorage {

    @Inject
    public AppStorageImpl() {
    }

    @Override
    public void saveUrls(UrlBean baseBean) {
        PrefsUtils.putString2("file_url", "url_reg", baseBean.getRegContract());
        PrefsUtils.putString2("file_url", "url_privacy", baseBean.getPersonalSecretContract());
        PrefsUtils.putString2("file_url", "url_about_us", baseBean.getAboutUs());
        PrefsUtils.putString2("file_url", "url_official_tel", baseBean.getOffcialTel());
        // App status is the only int in the URL group and is stored under is_review, next to the
        // four URL strings.
        PrefsUtils.putInt2("file_url", "is_review", baseBean.getAppStatus());
    }

    @Override
    public String getToken() {
        // Before saveUserInfo has run this returns "", so an emptiness check is enough to tell
        // that no token exists.
        final String token = PrefsUtils.getStringWithDefault("file_user_info", "user_info_token", "");
        return token;
    }

    @Override
    public void saveUserInfo(UserIndexBean userIndexBean) {
        PrefsUtils.putString2("file_user_info", "user_info_token", userIndexBean.getToken());
        PrefsUtils.putString2("file_user_info", "user_info_tel", userIndexBean.getPhone());
        PrefsUtils.putString2("file_user_info", "user_info_header_url", userIndexBean.getHeadimg());
        PrefsUtils.putString2("file_user_info", "user_info_nickname", userIndexBean.getNickname());
        PrefsUtils.putString2("file_user_info", "user_info_user_id", userIndexBean.getUserId());
        // The company flag is the only int field of the user record; the other five fields are
        // stored as strings.
        PrefsUtils.putInt2("file_user_info", "user_info_is_blind_company", userIndexBean.getIsBlindCompany());
    }

    @Override
    public String getImei() {
        return PrefsUtils.getStringWithDefault("file_common", "imei", "");
    }

    @Override
    public void saveImei(String imei) {
        PrefsUtils.putString2("file_common", "imei", imei);
    }
}
