/*
 * Holds one cate entry read from JSON by Gson: a name plus separate main product and main stone
 * cate ids.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CateMainBean implements Serializable {
    @SerializedName("cate_name")
    private String cateName;

    @SerializedName("main_product_cate_id")
    private String mainProductCateId;

    @SerializedName("main_stone_cate_id")
    private String mainStoneCateId;

    /**
     * Gson uses this no-argument constructor, which has to be declared because the class also
     * declares a one-argument constructor and Java then adds no default.
     */
    public CateMainBean() {
    }

    public String getCateName() {
        return cateName;
    }

    public String getMainProductCateId() {
        return mainProductCateId;
    }

    public String getMainStoneCateId() {
        return mainStoneCateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setMainProductCateId(String mainProductCateId) {
        this.mainProductCateId = mainProductCateId;
    }

    public void setMainStoneCateId(String mainStoneCateId) {
        this.mainStoneCateId = mainStoneCateId;
    }

    /**
     * Sets only the name, so both ids stay null, and a bean built this way carries no id.
     */
    public CateMainBean(String cateName) {
        this.cateName = cateName;
    }
}
