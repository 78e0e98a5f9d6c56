/*
 * Collects registration details in one of two ways: through setters after the no-argument
 * constructor, or all at once through the seven-argument constructor. Each field maps to its
 * snake_case JSON key through @SerializedName, except address, which uses its own name.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 注册前填写的信息
 */

public class RegPreInfoBean implements Serializable{

    @SerializedName("company_name")
    private String companyName;
    @SerializedName("person_name")
    private String personName;
    @SerializedName("person_phone")
    private String personPhone;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("city_id")
    private String cityId;
    private String address;
    /**
     * role_ids is a single string, not a list, so any set of roles travels as one value in
     * whatever format the caller builds.
     */
    @SerializedName("role_ids")
    private String roleIds;
    public String getAddress() {
        return address;
    }
    public String getCityId() {
        return cityId;
    }
    public String getCompanyName() {
        return companyName;
    }
    public String getPersonName() {
        return personName;
    }
    public String getPersonPhone() {
        return personPhone;
    }
    public String getProvinceId() {
        return provinceId;
    }
    public String getRoleIds() {
        return roleIds;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public void setPersonName(String personName) {
        this.personName = personName;
    }
    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }
    /**
     * All seven parameters are Strings, so swapping two arguments compiles without warning. The
     * order is company name, person name, person phone, province id, city id, address, role ids.
     */
    public RegPreInfoBean(String company_name, String person_name,
                          String person_phone, String province_id, String city_id, String address, String role_ids) {
        this.companyName = company_name;
        this.personName = person_name;
        this.personPhone = person_phone;
        this.provinceId = province_id;
        this.cityId = city_id;
        this.address = address;
        this.roleIds = role_ids;
    }
    /**
     * Declaring the seven-argument constructor removes Java's implicit no-argument one. This
     * constructor restores it, both for setter-based filling and so Gson can create instances.
     */
    public RegPreInfoBean() {
    }

}
