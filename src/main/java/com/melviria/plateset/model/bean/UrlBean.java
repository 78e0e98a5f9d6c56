/*
 * Carries app-wide values from one response: strings for about_us, reg_contract and
 * personal_secret_contract, the offcial_tel phone string, and an int status. Gson fills every
 * field from its annotation key.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrlBean implements Serializable {
    @SerializedName("about_us")
    private String aboutUs;
    /**
     * The field is named appStatus, but Gson matches the annotation key app_staus exactly. That
     * key string must stay as written even if the field is renamed.
     */
    @SerializedName("app_staus")
    private int appStatus;
    @SerializedName("offcial_tel")
    private String offcialTel;
    @SerializedName("personal_secret_contract")
    private String personalSecretContract;
    @SerializedName("reg_contract")
    private String regContract;

    public String getAboutUs() {
        return this.aboutUs;
    }

    public int getAppStatus() {
        return this.appStatus;
    }

    public String getOffcialTel() {
        return this.offcialTel;
    }

    public String getPersonalSecretContract() {
        return this.personalSecretContract;
    }

    public String getRegContract() {
        return this.regContract;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setOffcialTel(String offcialTel) {
        this.offcialTel = offcialTel;
    }

    public void setPersonalSecretContract(String personalSecretContract) {
        this.personalSecretContract = personalSecretContract;
    }

    public void setRegContract(String regContract) {
        this.regContract = regContract;
    }
}
