package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A space a case applies to. A picked set of spaces travels as one bean with
 * comma-joined ids and names.
 */
public class CaseSpaceBean implements Serializable {

    @SerializedName("space_id")
    private String spaceId;
    @SerializedName("space_name")
    private String spaceName;
    private boolean select;

    public CaseSpaceBean() {
    }

    public CaseSpaceBean(String spaceId, String spaceName) {
        this.spaceId = spaceId;
        this.spaceName = spaceName;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getName() {
        return spaceName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
