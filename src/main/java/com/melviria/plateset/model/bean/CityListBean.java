/*
 * Top-level city list read through Gson: hot_city_list gives CityPickBean entries directly, while
 * zone_list gives CityLetterBean groups, each wrapping its own CityPickBean list, so zone cities
 * sit one level deeper.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements Serializable {
    @SerializedName("hot_city_list")
    private List<CityPickBean> hotCityList;
    @SerializedName("zone_list")
    private List<CityLetterBean> zoneList;

    public List<CityPickBean> getHotCityList() {
        return hotCityList;
    }

    public List<CityLetterBean> getZoneList() {
        return zoneList;
    }

    public void setHotCityList(List<CityPickBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setZoneList(List<CityLetterBean> zoneList) {
        this.zoneList = zoneList;
    }
}
