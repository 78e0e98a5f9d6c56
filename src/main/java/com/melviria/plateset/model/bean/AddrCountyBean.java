/*
 * Gson model of one county row, mapping the county_id and county_name JSON keys onto read-only
 * fields; instances are Java-serializable.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddrCountyBean implements Serializable {

    @SerializedName("county_id")
    private String countyId;
    @SerializedName("county_name")
    private String countyName;

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }
}
