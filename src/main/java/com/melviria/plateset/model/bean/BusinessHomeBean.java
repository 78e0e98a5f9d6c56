/*
 * Holds one record of business home data read from JSON by Gson, with fields for company, stone,
 * supply, article, ad and goods data together in one class. The int field type has no constants or
 * checks here, and nothing in the class ties a type value to the set of fields that are filled.
 * Keys missing from a given JSON object leave their fields null or 0. The accessors only get and
 * set fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, which Gson uses
 * to create instances before filling fields.
 */
public class BusinessHomeBean implements Serializable {
    private int type;

    private String address;
    private String city;
    private String province;

    @SerializedName("logo_img")
    private String logoImg;

    @SerializedName("company_cover")
    private String companyCover;

    /**
     * companyCover is a single string and companyCoverArr is a list read from another key, and
     * each is filled on its own.
     */
    @SerializedName("company_cover_arr")
    private List<String> companyCoverArr;

    @SerializedName("main_stone_name_str")
    private String mainStoneNameStr;

    /**
     * These flags are ints, so an absent or null key reads as 0, and nothing here limits them to
     * particular values.
     */
    @SerializedName("is_auth_company")
    private int isAuthCompany;

    @SerializedName("is_auth_permit")
    private int isAuthPermit;

    @SerializedName("is_auth_brand")
    private int isAuthBrand;

    @SerializedName("is_quality_sup")
    private int isQualitySup;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("company_name")
    private String companyName;

    private int step;

    @SerializedName("stone_id")
    private String stoneId;

    private String colour;

    @SerializedName("supply_id")
    private String supplyId;

    /**
     * articleId, title, desc and imgurlText sit in the same class as the company fields and are
     * filled only when the JSON object carries their keys.
     */
    @SerializedName("article_id")
    private  String articleId;

    private String title;
    private String desc;

    @SerializedName("imgurl_text")
    private String imgurlText;

    /**
     * Gson builds each element as a GoodsBean. A missing goods_list leaves the field null rather
     * than an empty list, so code that iterates it must check for null first.
     */
    @SerializedName("goods_list")
    private List<GoodsBean> goodsList;

    /**
     * adId and typeText are declared among the methods, but where a field sits in the class does
     * not change how Gson binds it to its key.
     */
    @SerializedName("ad_id")
    private String adId;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * type_text is a separate string key, not derived from the int type field, and setting one
     * does not change the other.
     */
    @SerializedName("type_text")
    private String typeText;

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getTypeText() {
        return typeText;
    }


    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCover() {
        return companyCover;
    }

    public List<String> getCompanyCoverArr() {
        return companyCoverArr;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesc() {
        return desc;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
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

    public int getIsQualitySup() {
        return isQualitySup;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMainStoneNameStr() {
        return mainStoneNameStr;
    }

    public String getProvince() {
        return province;
    }

    public int getStep() {
        return step;
    }

    public String getStoneId() {
        return stoneId;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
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

    public void setMainStoneNameStr(String mainStoneNameStr) {
        this.mainStoneNameStr = mainStoneNameStr;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }
}
