/*
 * Serializable main-category option that Gson fills from title, cate_id and is_checked, holding
 * whether the category is checked as an int.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusMainBean implements Serializable {
    /**
     * "title": "主营种类",
     * "cate_id": "种类ID"
     */
    private String title;
    @SerializedName("cate_id")
    private String cateId;
    /**
     * An int flag rather than a boolean; a missing key leaves 0, the same as an explicit 0.
     */
    @SerializedName("is_checked")
    private int isChecked;

    public String getCateId() {
        return cateId;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public String getTitle() {
        return title;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
