/*
 * Carries one supplier company's profile as parsed by Gson: location text, cover and logo images,
 * name and id, plus four int flags. Fields tagged @SerializedName take their JSON key from the
 * annotation, while address, city and province use their field names. The bean holds no logic;
 * every accessor reads or writes its field as is. Callers therefore see null for any string or
 * list key missing from the JSON and 0 for any missing flag.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplierBean implements Serializable {
    private String address;
    private String city;
    @SerializedName("company_cover")
    private String companyCover;
    /**
     * Both a single cover string and a cover list are kept, each filled only from its own key, so
     * one can be present while the other is null.
     */
    @SerializedName("company_cover_arr")
    private List<String> companyCoverArr;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_logo")
    private String companyLogo;
    @SerializedName("company_name")
    private String companyName;
    /**
     * The four flags are plain ints rather than booleans, so whatever number the JSON holds is
     * stored unchanged, and an absent key reads as 0.
     */
    @SerializedName("is_auth_brand")
    private int isAuthBrand;
    @SerializedName("is_auth_company")
    private int isAuthCompany;
    @SerializedName("is_auth_permit")
    private int isAuthPermit;
    @SerializedName("is_quality_sup")
    private int isQualitySup;
    @SerializedName("logo_img")
    private String logoImg;
    private String province;

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getCompanyCover() {
        return this.companyCover;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<String> getCompanyCoverArr() {
        return this.companyCoverArr;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyLogo() {
        return this.companyLogo;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public int getIsAuthBrand() {
        return this.isAuthBrand;
    }

    public int getIsAuthCompany() {
        return this.isAuthCompany;
    }

    public int getIsAuthPermit() {
        return this.isAuthPermit;
    }

    public int getIsQualitySup() {
        return this.isQualitySup;
    }

    public String getLogoImg() {
        return this.logoImg;
    }

    public String getProvince() {
        return this.province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyCover(String companyCover) {
        this.companyCover = companyCover;
    }

    public void setCompanyCoverArr(List<String> companyCoverArr) {
        this.companyCoverArr = companyCoverArr;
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

    public void setIsQualitySup(int isQualitySup) {
        this.isQualitySup = isQualitySup;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
