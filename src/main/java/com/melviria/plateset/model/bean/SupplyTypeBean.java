/*
 * Holds one supply type as Gson reads it from JSON, with an id, title, logo and summary. The
 * two-argument constructor builds an entry by hand with only the id and title set, leaving logo
 * and summary null.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupplyTypeBean implements Serializable {

    @SerializedName("type_id")
    private String typeId;
    private String title;
    private String logo;
    private String summary;

    public SupplyTypeBean() {
    }

    public SupplyTypeBean(String typeId, String title) {
        this.typeId = typeId;
        this.title = title;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * Returns the same typeId field as getTypeId, so both getters always agree.
     */
    public String getId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getSummary() {
        return summary;
    }
}
