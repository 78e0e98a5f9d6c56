/*
 * Holds one price unit that Gson maps from unit_name, min_price and max_price. Setters sit beside
 * the getters, so code can also build or edit an entry after parsing.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A goods price: unit name with the low and high price.
 */
public class UnitBean implements Serializable {

    @SerializedName("unit_name")
    private String name;
    /**
     * Both prices stay strings as received. Nothing here parses them or checks that the low price
     * is not above the high one.
     */
    @SerializedName("min_price")
    private String lowPrice;
    @SerializedName("max_price")
    private String highPrice;

    public String getName() {
        return name;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }
}
