/*
 * Holds the user profile nested under user_info in UserCenterBean: avatar, nickname, phone, three
 * int flags and a company name. Gson reads each from the annotated key or the field name. It
 * matches the first seven fields of UserIndexBean but lacks the token, user id, step and official
 * phone fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    @SerializedName("apply_blind_company_name")
    private String applyBlindCompanyName;
    private String headimg;
    /**
     * The three flags are ints that default to 0 when their keys are absent, so a stored 0 cannot
     * be told apart from a missing key.
     */
    @SerializedName("is_auth_phone")
    private int isAuthPhone;
    @SerializedName("is_auth_wx")
    private int isAuthWx;
    @SerializedName("is_blind_company")
    private int isBlindCompany;
    private String nickname;
    private String phone;

    public String getApplyBlindCompanyName() {
        return this.applyBlindCompanyName;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public int getIsAuthPhone() {
        return this.isAuthPhone;
    }

    public int getIsAuthWx() {
        return this.isAuthWx;
    }

    public int getIsBlindCompany() {
        return this.isBlindCompany;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setApplyBlindCompanyName(String applyBlindCompanyName) {
        this.applyBlindCompanyName = applyBlindCompanyName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIsAuthPhone(int isAuthPhone) {
        this.isAuthPhone = isAuthPhone;
    }

    public void setIsAuthWx(int isAuthWx) {
        this.isAuthWx = isAuthWx;
    }

    public void setIsBlindCompany(int isBlindCompany) {
        this.isBlindCompany = isBlindCompany;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
