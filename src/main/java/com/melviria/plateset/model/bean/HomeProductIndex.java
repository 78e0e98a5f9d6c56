/*
 * Groups seven lists from one JSON object into a single holder that Gson fills: banners,
 * categories, letters, veins, colors, recommended breeds and a second BannerBean list under
 * product_show_choice_ad_list. Each list is reached through a getter and setter, and none has a
 * default.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeProductIndex implements Serializable{

    /**
     * A key absent from the payload leaves its list null rather than empty, so callers must
     * null-check before iterating; an empty JSON array yields an empty list.
     */
    @SerializedName("banner_list")
    private List<BannerBean> bannerList;
    @SerializedName("cate_list")
    private List<CateProductBean> cateList;
    @SerializedName("letter_list")
    private List<StoneLetterBean> letterList;
    @SerializedName("vein_list")
    private List<StoneVeinBean> veinList;
    @SerializedName("color_list")
    private List<StoneColorBean> colorList;

    @SerializedName("recommend_breed_list")
    private List<RecomBreedBean> recommendBreedList;

    /**
     * Uses the same element type, BannerBean, as bannerList, so both lists parse with one field
     * mapping even though they are read from different keys.
     */
    @SerializedName("product_show_choice_ad_list")
    private List<BannerBean> productShowChoiceAdList;

    /**
     * Getters hand back the stored list itself, so a caller that modifies it changes this object's
     * contents.
     */
    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<CateProductBean> getCateList() {
        return cateList;
    }

    public List<StoneColorBean> getColorList() {
        return colorList;
    }

    public List<StoneLetterBean> getLetterList() {
        return letterList;
    }

    public List<BannerBean> getProductShowChoiceAdList() {
        return productShowChoiceAdList;
    }

    public List<RecomBreedBean> getRecommendBreedList() {
        return recommendBreedList;
    }

    public List<StoneVeinBean> getVeinList() {
        return veinList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCateList(List<CateProductBean> cateList) {
        this.cateList = cateList;
    }

    public void setColorList(List<StoneColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setLetterList(List<StoneLetterBean> letterList) {
        this.letterList = letterList;
    }

    public void setProductShowChoiceAdList(List<BannerBean> productShowChoiceAdList) {
        this.productShowChoiceAdList = productShowChoiceAdList;
    }

    public void setRecommendBreedList(List<RecomBreedBean> recommendBreedList) {
        this.recommendBreedList = recommendBreedList;
    }

    public void setVeinList(List<StoneVeinBean> veinList) {
        this.veinList = veinList;
    }
}
