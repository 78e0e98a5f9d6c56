/*
 * Holds one qualification list entry decoded by Gson. It is a smaller shape than QuaInfoBean and
 * adds a c_date key; getters and setters only pass values through.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuaItemBean implements Serializable {

    private String title;
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;
    /**
     * cDate keeps the raw string from JSON, with no date parsing here. The lowercase c in getcDate
     * and setcDate comes from the field name cDate.
     */
    @SerializedName("c_date")
    private String cDate;
    @SerializedName("qualification_id")
    private String qualificationId;
    @SerializedName("company_id")
    private String companyId;

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getQualificationId() {
        return qualificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getcDate() {
        return cDate;
    }

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setQualificationId(String qualificationId) {
        this.qualificationId = qualificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }
}
