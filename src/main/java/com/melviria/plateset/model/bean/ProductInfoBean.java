/*
 * Carries one product's details as decoded by Gson. The plain name, logo and desc keys map to
 * fields of the same name, and the snake_case keys map through @SerializedName. The two lists and
 * the collection flag are stored exactly as the response gives them.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductInfoBean implements Serializable {

    private String name;
    private String logo;
    private String desc;
    @SerializedName("product_id")
    private String productId;
    /**
     * An absent list key leaves its field null rather than empty, so callers must null-check
     * before iterating. Setters store the given list reference, so later changes to that list show
     * through the bean.
     */
    @SerializedName("banner_img")
    private List<String> bannerImg;
    @SerializedName("high_grade_list")
    private List<SupplierBean> highGradeList;
    /**
     * This is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("is_collection")
    private int isCollection;

    public List<String> getBannerImg() {
        return bannerImg;
    }

    public String getDesc() {
        return desc;
    }

    public List<SupplierBean> getHighGradeList() {
        return highGradeList;
    }

    public int getIsCollection() {return isCollection;}

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public void setBannerImg(List<String> bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHighGradeList(List<SupplierBean> highGradeList) {
        this.highGradeList = highGradeList;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
