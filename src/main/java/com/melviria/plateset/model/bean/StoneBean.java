/*
 * Holds one stone entry decoded by Gson. It combines server data (names, ids, four stone ids and
 * the is_checked flag) with a local selection flag that callers toggle. The plain name, logo and
 * desc keys map by field name, and the others through @SerializedName. The fields do not affect
 * each other, so setting one flag never updates the other.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 品牌商里的石材
 */

public class StoneBean implements Serializable {

    private String name;
    private String logo;
    private String desc;
    @SerializedName("rec_tag")
    private String recTag;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("alias_name")
    private String aliasName;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("rec_color")
    private String recColor;
    @SerializedName("cover_img")
    private String coverImg;
    /**
     * These four stone ids are strings exactly as sent and use the same keys as SearchBean, so
     * values from the two classes can be compared by string equality.
     */
    @SerializedName("stone_color_id")
    private String stoneColorId;
    @SerializedName("stone_cate_id")
    private String stoneCateId;
    @SerializedName("stone_product_cate_id")
    private String stoneProductCateId;
    @SerializedName("stone_vein_id")
    private String stoneVeinId;
    /**
     * isChecked comes from the is_checked key and reads 0 when that key is absent. It is separate
     * from isSelect, and setSelect does not change it.
     */
    @SerializedName("is_checked")
    private int isChecked;
    /**
     * isSelect has no annotation, so Gson reads and writes it under the key isSelect, and it
     * defaults to false when that key is absent. Because it is not transient, it is also kept
     * through Java serialization.
     */
    private boolean isSelect;//用于判断是否被选中

    public String getAliasName() {
        return aliasName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsChecked() {
        return isChecked;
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

    public String getRecColor() {
        return recColor;
    }

    public String getRecTag() {
        return recTag;
    }

    public String getStoneCateId() {
        return stoneCateId;
    }

    public String getStoneColorId() {
        return stoneColorId;
    }

    public String getStoneId() {
        return stoneId;
    }

    public String getStoneProductCateId() {
        return stoneProductCateId;
    }

    public String getStoneVeinId() {
        return stoneVeinId;
    }

    /**
     * The boolean accessor pair is isSelect and setSelect, but Gson works on the field directly
     * and does not call these methods.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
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

    public void setRecColor(String recColor) {
        this.recColor = recColor;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStoneCateId(String stoneCateId) {
        this.stoneCateId = stoneCateId;
    }

    public void setStoneColorId(String stoneColorId) {
        this.stoneColorId = stoneColorId;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setStoneProductCateId(String stoneProductCateId) {
        this.stoneProductCateId = stoneProductCateId;
    }

    public void setStoneVeinId(String stoneVeinId) {
        this.stoneVeinId = stoneVeinId;
    }
}
