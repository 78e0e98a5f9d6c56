/*
 * Gson model of a case type with id, name, description and logo; typeId maps from the type_id key
 * and the rest from same-named keys. Only typeId and name can be set after parsing, while desc and
 * logo come solely from JSON.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseTypeBean implements Serializable {

    @SerializedName("type_id")
    private String typeId;
    private String name;
    private String desc;
    private String logo;

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
