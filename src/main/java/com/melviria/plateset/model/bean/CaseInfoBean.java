/*
 * Holds one case record read from JSON by Gson, combining the case's own text and images with
 * nested lists of spaces and materials and a nested company object. Gson builds each nested bean
 * from its JSON key, and missing keys leave lists and objects null. The accessors only get and set
 * fields, and they do not copy lists.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the nested CaseSpaceBean, CaseMaterialBean and CircleCompanyBean
 * values when present, so each of those classes must be serializable for writing to succeed;
 * CaseMaterialBean, shown here, is.
 */
public class CaseInfoBean implements Serializable {
    @SerializedName("cases_id")
    private String casesId;

    @SerializedName("company_id")
    private String companyId;

    //业务圈母案例id
    @SerializedName("type_id")
    private String typeId;

    private String title;

    private String desc;


    /**
     * bannerImg is a single string while absoluteBannerImg is a list from another key, and nothing
     * converts one into the other.
     */
    @SerializedName("banner_img")
    private String bannerImg;

    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;

    @SerializedName("absolute_banner_img")
    private List<String> absoluteBannerImg;


    @SerializedName("type_name")
    private String typeName;

    /**
     * read_num is kept as a String as received.
     */
    @SerializedName("read_num")
    private String readNum;


    /**
     * companyName and companyLogo sit at the top level beside the nested companyInfo object, and
     * each comes from its own key, so any of them can differ or be null independently.
     */
    @SerializedName("company_name")
    private String companyName;


    @SerializedName("company_logo")
    private String companyLogo;

    /**
     * space_ids is one String and spaceInfo is a list of beans from another key, and nothing here
     * checks that the two agree.
     */
    @SerializedName("space_ids")
    private String spaceIds;

    /**
     * This is an int flag, so it reads 0 when the key is absent or null.
     */
    @SerializedName("is_collection")
    private int isCollection;

    @SerializedName("space_info")
    private List<CaseSpaceBean> spaceInfo;

    /**
     * material_list_info and material_list are two separate keys with the same element type,
     * stored in two fields, and neither is merged into the other.
     */
    @SerializedName("material_list_info")
    private List<CaseMaterialBean> materialListInfo;



    @SerializedName("material_list")
    private List<CaseMaterialBean> materialList;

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

    public String getCasesId() {
        return casesId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public CircleCompanyBean getCompanyInfo() {
        return companyInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public List<CaseMaterialBean> getMaterialList() {
        return materialList;
    }

    public List<CaseMaterialBean> getMaterialListInfo() {
        return materialListInfo;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getSpaceIds() {
        return spaceIds;
    }

    public List<CaseSpaceBean> getSpaceInfo() {
        return spaceInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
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

    public void setCasesId(String casesId) {
        this.casesId = casesId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyInfo(CircleCompanyBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setMaterialList(List<CaseMaterialBean> materialList) {
        this.materialList = materialList;
    }

    public void setMaterialListInfo(List<CaseMaterialBean> materialListInfo) {
        this.materialListInfo = materialListInfo;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setSpaceIds(String spaceIds) {
        this.spaceIds = spaceIds;
    }

    public void setSpaceInfo(List<CaseSpaceBean> spaceInfo) {
        this.spaceInfo = spaceInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }
}
