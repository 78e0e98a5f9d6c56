/*
 * Gson model of a saved address whose region fields can be rewritten after parsing. The province
 * and city pairs can be set one at a time or copied in bulk from an AddressInfoBean by setInfo,
 * which also replaces the street; addressId and isDefault have no setters and keep their parsed
 * values.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved address; is_default is 1 for the default one.
 */
public class AddrItemBean implements Serializable {

    @SerializedName("address_id")
    private String addressId;
    @SerializedName("province_id")
    private String provinceId;
    private String province;
    @SerializedName("city_id")
    private String cityId;
    private String city;
    private String address;
    /**
     * Being an int, it stays 0 when the is_default key is absent.
     */
    @SerializedName("is_default")
    private int isDefault;

    public String getAddressId() {
        return addressId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvince() {
        return province;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Takes the province, city and street of a located address; the codes are the ids.
     */
    public void setInfo(AddressInfoBean info) {
        // A null info throws NullPointerException before any field changes; addressId and
        // isDefault are left as they were.
        this.provinceId = info.getProvinceCode();
        this.province = info.getProvince();
        this.cityId = info.getCityCode();
        this.city = info.getCity();
        this.address = info.getAddress();
    }
}
