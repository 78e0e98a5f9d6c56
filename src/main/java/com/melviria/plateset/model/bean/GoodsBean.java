/*
 * Minimal goods record with only an id and a cover_img, both Strings filled by Gson and exposed
 * through plain accessors without checks.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    @SerializedName("cover_img")
    private String coverImg;
    private String id;

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }
}
