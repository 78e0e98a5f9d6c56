/*
 * Holds a user profile that Gson parses, with all fields behind getters and setters. It covers
 * head image, phone, nickname, role id and name, job, company name, a sex code, a nested address
 * object and two authorization flags.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonBean implements Serializable{

    private String headimg;
    private String phone;
    private String nickname;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("my_job")
    private String myJob;
    @SerializedName("user_company_name")
    private String userCompanyName;
    /**
     * sex is a primitive int, so an absent key yields 0, which cannot be told apart from an
     * explicit 0.
     */
    private int sex;
    /**
     * user_address is parsed from a nested JSON object into AddrItemBean and is null when the key
     * is missing or null, so check it before reading its fields; a plain string here makes parsing
     * throw.
     */
    @SerializedName("user_address")
    private AddrItemBean userAddress;
    @SerializedName("role_name")
    private String roleName;
    /**
     * is_pc_auth_wx and is_auth_wx are read from separate keys; each defaults to 0 on its own, and
     * nothing here derives one from the other.
     */
    @SerializedName("is_pc_auth_wx")
    private int isPcAuthWx;

    @SerializedName("is_auth_wx")
    private int isAuthWx;
    public String getHeadimg() {
        return headimg;
    }

    public int getIsAuthWx() {
        return isAuthWx;
    }

    public int getIsPcAuthWx() {
        return isPcAuthWx;
    }

    public String getMyJob() {
        return myJob;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSex() {
        return sex;
    }

    public AddrItemBean getUserAddress() {
        return userAddress;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIsAuthWx(int isAuthWx) {
        this.isAuthWx = isAuthWx;
    }

    public void setIsPcAuthWx(int isPcAuthWx) {
        this.isPcAuthWx = isPcAuthWx;
    }

    public void setMyJob(String myJob) {
        this.myJob = myJob;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserAddress(AddrItemBean userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }
}
