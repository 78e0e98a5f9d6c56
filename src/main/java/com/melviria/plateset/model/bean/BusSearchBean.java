/*
 * Serializable company search result that Gson fills from JSON: ID, name, logo, three 1/0
 * authentication flags, address, province, city and level. The keys that match field names
 * (address, city, province, level) carry no annotation, while the rest use SerializedName for the
 * snake_case keys.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusSearchBean implements Serializable{
//    "company_id": "公司ID",
//	    "company_name": "公司名称",
//	    "logo_img": "logo",
//	    "is_auth_brand": 1,
//	    "is_auth_permit": 0,
//	    "is_auth_company": 0
//	    "address": "地址",
//	    "province": "省",
//	    "level": "等级",
//	    "city": "市",

    private String address;
    /**
     * city and province are stored apart from address, so any full location line has to be built
     * by the caller.
     */
    private String city;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;
    /**
     * Annotated with logo_img, so renaming this field leaves the JSON mapping unchanged; the
     * getter and setter carry the same spelling.
     */
    @SerializedName("logo_img")
    private String logoLmg;// ": "logo.jpg"
    @SerializedName("is_auth_brand")
    private int isAuthBrand;//": "1/0",//1是0否
    @SerializedName("is_auth_permit")
    private int isAuthPermit; //1是0否
    /**
     * Like the brand and permit flags, a missing key leaves 0, which reads as not authenticated.
     */
    @SerializedName("is_auth_company")
    private int isAuthCompany; //1是0否
    private String province;
    /**
     * Unlike the other unannotated fields this is an int: a missing key gives 0, and a non-numeric
     * value makes Gson throw JsonSyntaxException while parsing.
     */
    private int level;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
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

    public int getLevel() {
        return level;
    }

    public String getLogoLmg() {
        return logoLmg;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLogoLmg(String logoLmg) {
        this.logoLmg = logoLmg;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
