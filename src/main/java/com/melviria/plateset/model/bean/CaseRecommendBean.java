/*
 * Holds one recommended case entry read from JSON by Gson: the cover image from "cover_img", and
 * id and title from keys spelled like the fields, with plain accessors.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseRecommendBean implements Serializable {
    @SerializedName("cover_img")
    private String coverImg;
    private String id;
    private String title;

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
