/*
 * Carries one stone record, mapped from JSON by Gson and nested by GoodsInfoBean under stone_info;
 * fields are read and written only through plain getters and setters with no checks.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CircleStoneBean implements Serializable {
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("color_name")
    private String colorName;
    @SerializedName("cover_img")
    private String coverImg;
    private String id;
    private String name;
    @SerializedName("vein_name")
    private String veinName;

    public String getCateName() {
        return cateName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVeinName() {
        return veinName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVeinName(String veinName) {
        this.veinName = veinName;
    }
}
