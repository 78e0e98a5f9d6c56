package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An address located from a map point (Api/getAddressByLatLng) or picked from the lists.
 */
public class AddressInfoBean implements Serializable {

    private String province;
    @SerializedName("province_code")
    private String provinceCode;
    private String city;
    @SerializedName("city_code")
    private String cityCode;
    private String address;

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Takes name and id of a picked province and city; the street is left as it was.
     */
    public void setInfo(AddrPickerBean province, AddrPickerBean city) {
        this.province = province.getName();
        this.provinceCode = province.getValue();
        this.city = city.getName();
        this.cityCode = city.getValue();
    }
}
