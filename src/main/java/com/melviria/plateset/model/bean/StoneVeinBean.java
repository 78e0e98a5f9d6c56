/*
 * Pairs a stone vein id with its display name, filled by Gson from the stone_vein_id and name keys
 * or built directly with the two-argument constructor.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoneVeinBean implements Serializable {
    private String name;
    @SerializedName("stone_vein_id")
    private String stoneVeinId;

    public StoneVeinBean() {
    }

    public String getName() {
        return this.name;
    }

    public String getStoneVeinId() {
        return this.stoneVeinId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoneVeinId(String stoneVeinId) {
        this.stoneVeinId = stoneVeinId;
    }

    /**
     * Takes the id first and the name second, so swapped arguments still compile but store each
     * value in the other field.
     */
    public StoneVeinBean(String stoneVeinId, String name) {
        this.stoneVeinId = stoneVeinId;
        this.name = name;
    }
}
