/*
 * Holds one contact person with a name, phone number, province, city and address. Gson fills the
 * fields from JSON, with person_id and is_default mapped by their serialized names, and the class
 * offers getters only.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * is_default is 1 for the default contact.
 */
public class ContactPersonBean implements Serializable {

    @SerializedName("person_id")
    private String personId;
    private String name;
    private String phone;
    /**
     * This is an int, so the JSON value must be a number. A missing key leaves it at 0.
     */
    @SerializedName("is_default")
    private int isDefault;
    private String province;
    private String city;
    private String address;

    public String getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsDefault() {
        return isDefault;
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
}
