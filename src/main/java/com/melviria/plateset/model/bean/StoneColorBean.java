/*
 * Pairs a stone colour id with its display name, filled by Gson from the stone_color_id and name
 * keys or built directly with the two-argument constructor.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoneColorBean implements Serializable {
    private String name;
    @SerializedName("stone_color_id")
    private String stoneColorId;

    public StoneColorBean() {
    }

    public String getName() {
        return this.name;
    }

    public String getStoneColorId() {
        return this.stoneColorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoneColorId(String stoneColorId) {
        this.stoneColorId = stoneColorId;
    }

    /**
     * Takes the id first and the name second, the reverse of the field order, so swapped arguments
     * still compile but land in the wrong fields.
     */
    public StoneColorBean(String stoneColorId, String name) {
        this.stoneColorId = stoneColorId;
        this.name = name;
    }
}
