/*
 * Gson model of a contact's address, with name, phone, region, street and coordinates read from
 * same-named keys and addressId from address_id. No field has a setter.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * lat and lng are kept as text.
 */
public class ContactAddressBean implements Serializable {

    @SerializedName("address_id")
    private String addressId;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String address;
    /**
     * Numeric use needs parsing, e.g. with Double.parseDouble; a missing key leaves the field
     * null.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
