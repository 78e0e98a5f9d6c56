/*
 * Declares local storage for server-supplied URL settings, the signed-in user's record and a
 * device IMEI string; of the stored values, only the token and the IMEI can be read back through
 * this interface.
 */
package com.melviria.plateset.data.prefs;

import com.melviria.plateset.model.bean.UrlBean;
import com.melviria.plateset.model.bean.UserIndexBean;

/**
 * Description:&lt;提供本地数据存储的功能>
 * <p>
 */
public interface AppStorage {
    /**
     * 网址保存
     */
    void saveUrls(UrlBean baseBean);

    /**
     * 用户信息相关
     */
    String getToken();

    void saveUserInfo(UserIndexBean userIndexBean);

    /**
     * 通用信息保存
     */
    String getImei();

    void saveImei(String imei);
}
