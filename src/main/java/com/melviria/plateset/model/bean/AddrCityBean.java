/*
 * Gson model of one city row, mapping the city_id and city_name JSON keys onto read-only fields;
 * instances are Java-serializable.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddrCityBean implements Serializable {

    @SerializedName("city_id")
    private String cityId;
    @SerializedName("city_name")
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
