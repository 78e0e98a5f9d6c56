/*
 * Holds the user centre response: banners, two phone strings, a login flag, and a nested
 * UserInfoBean that Gson parses from the user_info object using that class's own mappings.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCenterBean implements Serializable {
    @SerializedName("banner_list")
    private List<BannerBean> bannerList;
    @SerializedName("company_promote_tel")
    private String companyPromoteTel;
    /**
     * isLogin reads 0 when its key is absent. userInfo is null when user_info is missing, so check
     * it before calling its getters.
     */
    @SerializedName("is_login")
    private int isLogin;
    @SerializedName("offcial_tel")
    private String offcialTel;
    /**
     * Java serialization of this bean also serializes the nested UserInfoBean, which is
     * Serializable as well.
     */
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public List<BannerBean> getBannerList() {
        return this.bannerList;
    }

    public String getCompanyPromoteTel() {
        return this.companyPromoteTel;
    }

    public int getIsLogin() {
        return this.isLogin;
    }

    public String getOffcialTel() {
        return this.offcialTel;
    }

    public UserInfoBean getUserInfo() {
        return this.userInfo;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCompanyPromoteTel(String companyPromoteTel) {
        this.companyPromoteTel = companyPromoteTel;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setOffcialTel(String offcialTel) {
        this.offcialTel = offcialTel;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
