/*
 * Groups the four lists carried by one index response: banners, provinces, quality company ads and
 * supply types. Gson parses each list into its own bean type. Banners and quality company ads
 * share BannerBean, so one element type serves both lists.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplyIndexBean implements Serializable {
    @SerializedName("banner_list")
    private List<BannerBean> bannerList;
    /**
     * Each of these lists is null, not empty, when its key is absent from the JSON, so callers
     * must check before iterating.
     */
    @SerializedName("province_list")
    List<AddrProvinceBean> provinceList;
    @SerializedName("quality_company_ad_list")
    private List<BannerBean> qualityCompanyAdList;
    @SerializedName("supply_type_list")
    private List<SupplyTypeBean> supplyTypeList;

    public List<BannerBean> getBannerList() {
        return this.bannerList;
    }

    public List<AddrProvinceBean> getProvinceList() {
        return this.provinceList;
    }

    public List<BannerBean> getQualityCompanyAdList() {
        return this.qualityCompanyAdList;
    }

    public List<SupplyTypeBean> getSupplyTypeList() {
        return this.supplyTypeList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setProvinceList(List<AddrProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public void setQualityCompanyAdList(List<BannerBean> qualityCompanyAdList) {
        this.qualityCompanyAdList = qualityCompanyAdList;
    }

    public void setSupplyTypeList(List<SupplyTypeBean> supplyTypeList) {
        this.supplyTypeList = supplyTypeList;
    }
}
