/*
 * Holds a user's account data: avatar, nickname, phone, three int flags, a company name, a step
 * value, an official phone string, and token and user id strings. Its first seven fields and their
 * JSON keys match UserInfoBean's exactly. The two classes share no type, though, so one cannot be
 * passed where the other is expected.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserIndexBean implements Serializable {
    @SerializedName("apply_blind_company_name")
    private String applyBlindCompanyName;
    private String headimg;
    @SerializedName("is_auth_phone")
    private int isAuthPhone;
    @SerializedName("is_auth_wx")
    private int isAuthWx;
    @SerializedName("is_blind_company")
    private int isBlindCompany;
    private String nickname;
    @SerializedName("offcial_tel")
    private String offcialTel;
    private String phone;
    /**
     * step is a String here but an int in SupplyAdBean; Gson converts a numeric JSON value to
     * whichever type the field declares.
     */
    private String step;
    /**
     * The token is stored as received and returned unchanged by getToken; this class neither
     * checks nor expires it.
     */
    private String token;
    @SerializedName("user_id")
    private String userId;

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

    public String getOffcialTel() {
        return this.offcialTel;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getStep() {
        return this.step;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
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

    public void setOffcialTel(String offcialTel) {
        this.offcialTel = offcialTel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
