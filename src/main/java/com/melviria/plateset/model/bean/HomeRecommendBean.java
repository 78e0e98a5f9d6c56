/*
 * Holds a recommendation payload that Gson parses: three BannerBean lists, a grouped list of
 * SupplyLatestBean, two ProcessorBean lists and a list of CaseRecommendBean, each with its own
 * getter and setter.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐
 */
public class HomeRecommendBean implements Serializable{

    @SerializedName("banner_list")
    private List<BannerBean> bannerList;
    @SerializedName("ad_data")
    private List<BannerBean> adData;
    /**
     * Like every list here, this one stays null when its key is missing from the payload.
     */
    @SerializedName("u_interest_data")
    private List<BannerBean> uInterestData;

    /**最新供应商家*/
    @SerializedName("latest_supply")
    private List<List<SupplyLatestBean>> latestSupply;

    /**加工推荐商家*/
    @SerializedName("process_company")
    private List<ProcessorBean> processCompany;

    /**材料品牌*/
    @SerializedName("material_company")
    private List<ProcessorBean> materialCompany;
    /**方案推荐*/
    @SerializedName("recommend_case")
    private List<CaseRecommendBean> recommendCase;

    public List<BannerBean> getAdData() {
        return adData;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    /**
     * latest_supply is read as a JSON array of arrays. The outer list holds groups and each inner
     * list holds SupplyLatestBean entries, so [[a,b],[c]] gives two groups of sizes 2 and 1. A
     * flat array of objects does not fit this type and makes parsing throw.
     */
    public List<List<SupplyLatestBean>> getLatestSupply() {
        return latestSupply;
    }

    public List<ProcessorBean> getMaterialCompany() {
        return materialCompany;
    }

    /**
     * processCompany and materialCompany share ProcessorBean, so a change to that class alters how
     * both lists parse.
     */
    public List<ProcessorBean> getProcessCompany() {
        return processCompany;
    }

    public List<CaseRecommendBean> getRecommendCase() {
        return recommendCase;
    }

    public List<BannerBean> getuInterestData() {
        return uInterestData;
    }

    public void setAdData(List<BannerBean> adData) {
        this.adData = adData;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLatestSupply(List<List<SupplyLatestBean>> latestSupply) {
        this.latestSupply = latestSupply;
    }

    public void setMaterialCompany(List<ProcessorBean> materialCompany) {
        this.materialCompany = materialCompany;
    }

    public void setProcessCompany(List<ProcessorBean> processCompany) {
        this.processCompany = processCompany;
    }

    public void setRecommendCase(List<CaseRecommendBean> recommendCase) {
        this.recommendCase = recommendCase;
    }

    public void setuInterestData(List<BannerBean> uInterestData) {
        this.uInterestData = uInterestData;
    }
}
