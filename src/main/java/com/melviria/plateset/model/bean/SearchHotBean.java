/*
 * Holds one entry decoded by Gson, with the same eight keys and String types as RecomBreedBean, so
 * one JSON object decodes into either class. The getters and setters only store and return values.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 热门搜索词
 */

public class SearchHotBean implements Serializable {

    /**
     * Each field is a String, so a missing key gives null, and code that displays these must check
     * each one. For example, stone_name and alias_name can be null independently.
     */
    @SerializedName("rec_tag")
    private String recTag;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("alias_name")
    private String aliasName;
    @SerializedName("stone_name")
    private String stoneName;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("rec_color")
    private String recColor;
    /**
     * cover_img is stored as received and has no absolute counterpart in this shape, unlike
     * SearchBean, which also carries absolute_cover_img.
     */
    @SerializedName("cover_img")
    private String coverImg;

    public String getAliasName() {
        return aliasName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getRecColor() {
        return recColor;
    }

    public String getRecTag() {
        return recTag;
    }

    public String getStoneId() {
        return stoneId;
    }

    public String getStoneName() {
        return stoneName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setRecColor(String recColor) {
        this.recColor = recColor;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setStoneName(String stoneName) {
        this.stoneName = stoneName;
    }
}
