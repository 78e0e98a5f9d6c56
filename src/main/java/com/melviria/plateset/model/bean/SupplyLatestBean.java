/*
 * Holds one short supply entry for a listing: date, place, content, a cover image, a top flag and
 * a type label with its colour. Gson reads each from the annotated key or the field name. Unlike
 * SupplyBean it carries a single cover string instead of an image list, and no poster, like or
 * comment data.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupplyLatestBean implements Serializable {
    @SerializedName("c_date")
    private String cDate;
    private String city;
    private String content;
    @SerializedName("cover_img")
    private String coverImg;
    private String id;
    /**
     * isTop reads 0 when the key is missing from the JSON.
     */
    @SerializedName("is_top")
    private int isTop;
    private String province;
    @SerializedName("type_label")
    private String typeLabel;
    /**
     * The label colour is kept as the raw string from type_label_color; this class does not parse
     * or check its format.
     */
    @SerializedName("type_label_color")
    private String typeLabelColor;

    public String getCity() {
        return this.city;
    }

    public String getContent() {
        return this.content;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public String getId() {
        return this.id;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public String getProvince() {
        return this.province;
    }

    public String getTypeLabel() {
        return this.typeLabel;
    }

    public String getTypeLabelColor() {
        return this.typeLabelColor;
    }

    public String getcDate() {
        return this.cDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setTypeLabelColor(String typeLabelColor) {
        this.typeLabelColor = typeLabelColor;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }
}
