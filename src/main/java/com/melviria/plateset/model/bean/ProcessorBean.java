/*
 * Holds one company entry decoded by Gson from JSON, with the keys company_id, company_name and
 * logo_img mapped onto camel-case fields through @SerializedName; the getters and setters only
 * read and write those fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 品牌加工商
 */

public class ProcessorBean implements Serializable {

    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;
    /**
     * logoImg stays null when the key is absent, so image loading must handle a null path.
     */
    @SerializedName("logo_img")
    private String logoImg;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }
}
