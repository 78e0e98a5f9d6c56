/*
 * Read-only Gson model of a city for picking, with its id from city_id, its name, its province
 * name and a letter field read from the same-named key.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityPickBean implements Serializable {

    @SerializedName("city_id")
    private String id;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("province_name")
    private String provinceName;
    private String letter;

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getLetter() {
        return letter;
    }
}
