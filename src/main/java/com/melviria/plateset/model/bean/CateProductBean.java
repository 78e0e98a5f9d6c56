/*
 * Holds one entry with a logo, a name and a stone cate id, read from JSON by Gson or built in
 * code.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CateProductBean implements Serializable {
    private String logo;
    private String name;

    @SerializedName("stone_cate_id")
    private String stoneCateId;

    /**
     * Gson needs this constructor, because declaring the two-argument constructor removes Java's
     * default one.
     */
    public CateProductBean() {
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getStoneCateId() {
        return stoneCateId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoneCateId(String stoneCateId) {
        this.stoneCateId = stoneCateId;
    }

    /**
     * Sets only the id and name, so logo stays null until setLogo is called.
     */
    public CateProductBean(String stoneCateId, String name) {
        this.stoneCateId = stoneCateId;
        this.name = name;
    }
}
