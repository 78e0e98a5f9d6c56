package com.melviria.plateset.model.bean;

import java.io.Serializable;

/**
 * A row picked in the address dialog. type: 11 province (AddrProvinceBean), 21 city
 * (AddrCityBean), 31 county (AddrCountyBean); value is the picked row's id.
 */
public class AddrPickerBean implements Serializable {

    private String name;
    private String value;
    private int type;

    public AddrPickerBean(Object item, int type) {
        this.type = type;
        if (type == 11) {
            name = ((AddrProvinceBean) item).getProvinceName();
            value = ((AddrProvinceBean) item).getProvinceId();
        } else if (type == 21) {
            name = ((AddrCityBean) item).getCityName();
            value = ((AddrCityBean) item).getCityId();
        } else if (type == 31) {
            name = ((AddrCountyBean) item).getCountyName();
            value = ((AddrCountyBean) item).getCountyId();
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
