/*
 * Carries contact-card fields that Gson parses: phone, nickname, head image, job, company name and
 * company address, with a getter and setter each and no check on format.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyCardBean implements Serializable{

    /**
     * phone, nickname and headimg have no annotation and bind to JSON keys spelled the same way;
     * the other three map from snake_case keys.
     */
    private String phone;
    private String nickname;
    private String headimg;
    @SerializedName("my_job")
    private String myJob;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_address")
    private String companyAddress;

    /**
     * Values come back as stored, including null for any key absent from the payload.
     */
    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHeadimg() {
        return headimg;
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

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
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
}
