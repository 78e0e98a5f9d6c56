/*
 * Holds a company's public profile as read from JSON by Gson: name, profile, images, contact
 * fields, three auth flags, store, read, collect and like counters, and is_like and is_collect
 * flags. The counters are kept as Strings and the flags as ints. The getters and setters only read
 * and write fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson creates instances through the default no-argument
 * constructor and then sets fields by reflection, and the setters are not called during parsing.
 */
public class BusinessInfoBean implements Serializable {

    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_profile")
    private String companyProfile;

    @SerializedName("logo_img")
    private String logoImg;

    @SerializedName("web_url")
    private String webUrl;

    /**
     * Unlike BusSetBean, this class has only the list form of the cover images, with no single
     * company_cover string.
     */
    @SerializedName("company_cover_arr")
    private List<String> companyCoverArr;

    @SerializedName("company_cate_str")
    private String companyCateStr;

    @SerializedName("line_phone")
    private String linePhone;


    /**
     * The three is_auth flags are ints, so an absent or null key reads as 0.
     */
    @SerializedName("is_auth_company")
    private int isAuthCompany;

    @SerializedName("is_auth_permit")
    private int isAuthPermit;

    @SerializedName("is_auth_brand")
    private int isAuthBrand;

    /**
     * The counts are kept as Strings exactly as the JSON gives them, so showing them needs no
     * conversion, but any arithmetic must parse them first, and parsing throws
     * NumberFormatException on non-numeric text.
     */
    @SerializedName("store_num")
    private String storeNum;

    @SerializedName("read_num")
    private String readNum;

    @SerializedName("collect_num")
    private String collectNum;

    @SerializedName("store_name")
    private String storeName;


    /**
     * isLike and isCollect are ints while likeNum is a String, and changing isLike through its
     * setter does not adjust likeNum, so updating one on a toggle leaves the other as it was.
     */
    @SerializedName("is_like")
    private int isLike;

    @SerializedName("like_num")
    private String likeNum;

    @SerializedName("is_collect")
    private int isCollect;

    public int getIsAuthBrand() {
        return isAuthBrand;
    }

    public int getIsAuthCompany() {
        return isAuthCompany;
    }

    public int getIsAuthPermit() {
        return isAuthPermit;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public String getCompanyCateStr() {
        return companyCateStr;
    }

    public List<String> getCompanyCoverArr() {
        return companyCoverArr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLinePhone() {
        return linePhone;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCompanyCateStr(String companyCateStr) {
        this.companyCateStr = companyCateStr;
    }

    public void setCompanyCoverArr(List<String> companyCoverArr) {
        this.companyCoverArr = companyCoverArr;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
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

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLinePhone(String linePhone) {
        this.linePhone = linePhone;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
