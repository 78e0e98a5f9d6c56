/*
 * Carries one stone entry read from JSON by Gson, with plain getters and setters and no logic of
 * its own.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusStoneBean implements Serializable {

    /**
     * stoneId and productId come from separate keys, and either is null when its key is missing.
     */
    @SerializedName("stone_id")
    private String stoneId;

    @SerializedName("product_id")
    private String productId;

    private String logo;
    private String name;

    /**
     * attr_val_str is stored as one string as received and is not parsed here.
     */
    @SerializedName("attr_val_str")
    private String attrValStr;

    @SerializedName("alias_name")
    private String aliasName;

    @SerializedName("cover_img")
    private String coverImg;

    public String getAliasName() {
        return aliasName;
    }

    public String getAttrValStr() {
        return attrValStr;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getStoneId() {
        return stoneId;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAttrValStr(String attrValStr) {
        this.attrValStr = attrValStr;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }
}
