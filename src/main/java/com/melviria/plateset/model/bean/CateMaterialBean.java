/*
 * Gson model of a material category whose id is read from the cate_id key. It can also be built
 * directly from an id and title, which leaves logo null.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CateMaterialBean implements Serializable {

    @SerializedName("cate_id")
    private String id;
    private String title;
    private String logo;

    public CateMaterialBean() {
    }

    public CateMaterialBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
