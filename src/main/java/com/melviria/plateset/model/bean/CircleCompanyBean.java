/*
 * Holds one company record as read from JSON through Gson, with each field bound to a snake_case
 * key by @SerializedName. It implements Serializable so a filled instance can be passed along as a
 * whole, and GoodsInfoBean nests it under the company_info key. It has no logic: every getter
 * returns the field as stored and every setter overwrites it without checks.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 圈子：企业
 */
public class CircleCompanyBean implements Serializable {
    @SerializedName("company_address")
    private String companyAddress;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_logo")
    private String companyLogo;
    @SerializedName("company_name")
    private String companyName;
    /**
     * The three authorization fields are plain ints, so a key missing from the JSON leaves them at
     * Java's default 0, and callers compare numbers rather than booleans.
     */
    @SerializedName("is_auth_brand")
    private int isAuthBrand;
    @SerializedName("is_auth_company")
    private int isAuthCompany;
    @SerializedName("is_auth_permit")
    private int isAuthPermit;
    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getIsAuthBrand() {
        return isAuthBrand;
    }

    public int getIsAuthCompany() {
        return isAuthCompany;
    }

    public int getIsAuthPermit() {
        return isAuthPermit;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIsAuthBrand(int isAuthBrand) {
        this.isAuthBrand = isAuthBrand;
    }

    public void setIsAuthCompany(int isAuthCompany) {
        this.isAuthCompany = isAuthCompany;
    }

    public void setIsAuthPermit(int isAuthPermit) {
        this.isAuthPermit = isAuthPermit;
    }
}
