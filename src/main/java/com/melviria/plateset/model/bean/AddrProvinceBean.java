/*
 * Serializable province entry that Gson fills from the province_id and province_name keys; both
 * values are Strings, and the class offers a no-arg constructor for deserialization plus one that
 * sets both values at once.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddrProvinceBean implements Serializable {
    @SerializedName("province_id")
    private String provinceId; //省市区ID
    @SerializedName("province_name")
    private String provinceName; //省市区名

    public AddrProvinceBean() {
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Sets both values directly, for entries built in code rather than parsed from JSON.
     */
    public AddrProvinceBean(String provinceId, String provinceName){
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

}
