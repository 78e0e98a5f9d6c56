/*
 * Holds one favourited item as Gson reads it from JSON: the favourited content's id, its type code
 * kept as a string, a title and a logo, all read through getters.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * type: 1 stone, 2 product, 3 goods, 4 company, 5 supply, 6 case, 7 news.
 */
public class FavorBean implements Serializable {

    @SerializedName("content_id")
    private String contentId;
    private String type;
    private String title;
    private String logo;

    public String getContentId() {
        return contentId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
