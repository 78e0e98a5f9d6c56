/*
 * Wraps one page of news results from JSON: a list of BannerBean entries under
 * homePage_news_head_banner and a list of HomeInfoBean items under list; both are null when their
 * key is absent.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeInfoListBean implements Serializable {
    @SerializedName("homePage_news_head_banner")
    private List<BannerBean> homePageNewsHeadBanner;
    private List<HomeInfoBean> list;

    public List<BannerBean> getHomePageNewsHeadBanner() {
        return homePageNewsHeadBanner;
    }

    public List<HomeInfoBean> getList() {
        return list;
    }

    public void setHomePageNewsHeadBanner(List<BannerBean> homePageNewsHeadBanner) {
        this.homePageNewsHeadBanner = homePageNewsHeadBanner;
    }

    public void setList(List<HomeInfoBean> list) {
        this.list = list;
    }
}
