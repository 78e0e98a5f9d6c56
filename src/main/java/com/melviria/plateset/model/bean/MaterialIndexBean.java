/*
 * Bundles five lists that Gson parses from one JSON object: banners, material categories,
 * provinces, and two BannerBean lists for material and process brand ads, each with a getter and
 * setter.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialIndexBean implements Serializable{

    @SerializedName("banner_list")
    private List<BannerBean> bannerList;
    @SerializedName("cate_list")
    private List<CateMaterialBean> cateList;

    /**
     * Elements are AddrProvinceBean, so that class decides the shape each province entry must
     * have.
     */
    @SerializedName("province_list")
    private List<AddrProvinceBean> provinceList;

    /**
     * The two ad lists and bannerList all use BannerBean; any of the three is null, not empty,
     * when its key is missing.
     */
    @SerializedName("material_brand_ad_list")
    private List<BannerBean> materialBrandAdList;

    @SerializedName("process_brand_ad_list")
    private List<BannerBean> processBrandAdList;
    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<CateMaterialBean> getCateList() {
        return cateList;
    }

    public List<BannerBean> getMaterialBrandAdList() {
        return materialBrandAdList;
    }

    public List<BannerBean> getProcessBrandAdList() {
        return processBrandAdList;
    }

    public List<AddrProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCateList(List<CateMaterialBean> cateList) {
        this.cateList = cateList;
    }

    public void setMaterialBrandAdList(List<BannerBean> materialBrandAdList) {
        this.materialBrandAdList = materialBrandAdList;
    }

    public void setProcessBrandAdList(List<BannerBean> processBrandAdList) {
        this.processBrandAdList = processBrandAdList;
    }

    public void setProvinceList(List<AddrProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }
}
