/*
 * Holds one qualification record decoded by Gson from JSON, including a nested company object. The
 * plain title and desc keys map by field name, and every other key maps through @SerializedName.
 * The fields are independent of each other, and the getters and setters only store and return
 * references.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuaInfoBean implements Serializable {

    private String title;
    private String desc;
    @SerializedName("qualification_id")
    private String qualificationId;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;
    /**
     * banner_img must arrive as a single string, while absolute_banner_img must arrive as an
     * array. If the server sends the other shape for either key, Gson throws JsonSyntaxException
     * during decoding.
     */
    @SerializedName("banner_img")
    private String bannerImg;
    @SerializedName("absolute_banner_img")
    private List<String> absoluteBannerImg;
    /**
     * Gson decodes this recursively as a CircleCompanyBean and leaves it null when the key is
     * absent. Java serialization of this bean succeeds only if the held object is itself
     * serializable or null.
     */
    @SerializedName("company_info")
    private CircleCompanyBean companyInfo;

    public List<String> getAbsoluteBannerImg() {
        return absoluteBannerImg;
    }

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getCompanyId() {
        return companyId;
    }

    public CircleCompanyBean getCompanyInfo() {
        return companyInfo;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getQualificationId() {
        return qualificationId;
    }

    public String getTitle() {
        return title;
    }

    public void setAbsoluteBannerImg(List<String> absoluteBannerImg) {
        this.absoluteBannerImg = absoluteBannerImg;
    }

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyInfo(CircleCompanyBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setQualificationId(String qualificationId) {
        this.qualificationId = qualificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
