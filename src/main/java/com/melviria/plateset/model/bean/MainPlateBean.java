/*
 * Holds one record that Gson parses from JSON, made of category, product and stone identifiers
 * plus display text and image fields, each with a getter and setter. Snake_case keys are mapped
 * through @SerializedName, while logo, name and desc bind by their Java names.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainPlateBean implements Serializable{

    /**
     * All identifiers are kept as strings exactly as sent, so an id given as the JSON number 15 is
     * stored as "15" and compares as text.
     */
    @SerializedName("main_product_cate_id")
    private String mainProductCateId;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("main_product_id")
    private String mainProductId;
    private String logo;
    private String name;
    private String desc;
    @SerializedName("cover_img")
    private String coverImg;
    /**
     * main_stone_cate_id and main_stone_id sit beside the product ids with no rule tying them
     * together; either may be null on its own when its key is absent.
     */
    @SerializedName("main_stone_cate_id")
    private String mainStoneCateId;
    @SerializedName("main_stone_id")
    private String mainStoneId;

    public String getCateName() {
        return cateName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }

    public String getMainProductCateId() {
        return mainProductCateId;
    }

    public String getMainProductId() {
        return mainProductId;
    }

    public String getMainStoneCateId() {
        return mainStoneCateId;
    }

    public String getMainStoneId() {
        return mainStoneId;
    }

    public String getName() {
        return name;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMainProductCateId(String mainProductCateId) {
        this.mainProductCateId = mainProductCateId;
    }

    public void setMainProductId(String mainProductId) {
        this.mainProductId = mainProductId;
    }

    public void setMainStoneCateId(String mainStoneCateId) {
        this.mainStoneCateId = mainStoneCateId;
    }

    public void setMainStoneId(String mainStoneId) {
        this.mainStoneId = mainStoneId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
