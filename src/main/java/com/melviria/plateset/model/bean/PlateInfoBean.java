/*
 * Collects detail data for one stone record that Gson parses, with a plain getter and setter for
 * each field. It holds display names, category, vein and color ids with their names, interaction
 * counts and flags, a cover image, a list of banner image strings, a list of SupplierBean entries,
 * location text and an alias. Snake_case keys are tied through @SerializedName, while tel, name,
 * city, province and area bind by their Java names. No field is derived from another, so whoever
 * sets stoneCateId must also keep cateName in step with it.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlateInfoBean implements Serializable{

    /**
     * is_supplier is an int flag that reads 0 when absent, so a missing key looks the same as an
     * explicit 0.
     */
    @SerializedName("is_supplier")
    private int isSupplier;
    private String tel;
    private String name;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("vein_name")
    private String veinName;
    @SerializedName("color_name")
    private String colorName;
    @SerializedName("stone_id")
    private String stoneId;
    /**
     * sum_like, read_num and sum_collection are strings, so a numeric JSON value arrives as text,
     * for example 7 becomes "7". The separate is_like and is_collection ints are not reconciled
     * with these totals by any setter.
     */
    @SerializedName("sum_like")
    private String sumLike;
    @SerializedName("read_num")
    private String readNum;
    @SerializedName("sum_collection")
    private String sumCollection;
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("is_collection")
    private int isCollection;
    @SerializedName("cover_img")
    private String coverImg;

    @SerializedName("stone_cate_id")
    private String stoneCateId;
    @SerializedName("stone_vein_id")
    private String stoneVeinId;
    @SerializedName("stone_color_id")
    private String stoneColorId;
    /**
     * banner_img must be a JSON array of strings: an array of objects here makes parsing throw,
     * while a missing key leaves the list null.
     */
    @SerializedName("banner_img")
    private List<String> bannerImg;
    @SerializedName("high_grade_list")
    private List<SupplierBean> highGradeList;

    private String city;
    private String province;
    private String area;


    /**
     * The getter sits above its field, which makes no difference to Java or to Gson, because Gson
     * binds alias_name through the annotation.
     */
    public String getAliasName() {
        return aliasName;
    }

    @SerializedName("alias_name")
    private String aliasName;

    public String getArea() {
        return area;
    }

    /**
     * getBannerImg and getHighGradeList return the stored lists directly, so changes made through
     * them show up in this object.
     */
    public List<String> getBannerImg() {
        return bannerImg;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCity() {
        return city;
    }

    public String getColorName() {
        return colorName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<SupplierBean> getHighGradeList() {
        return highGradeList;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsSupplier() {
        return isSupplier;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getStoneCateId() {
        return stoneCateId;
    }

    public String getStoneColorId() {
        return stoneColorId;
    }

    public String getStoneId() {
        return stoneId;
    }

    public String getStoneVeinId() {
        return stoneVeinId;
    }

    public String getSumCollection() {
        return sumCollection;
    }

    public String getSumLike() {
        return sumLike;
    }

    public String getTel() {
        return tel;
    }

    public String getVeinName() {
        return veinName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBannerImg(List<String> bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setHighGradeList(List<SupplierBean> highGradeList) {
        this.highGradeList = highGradeList;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsSupplier(int isSupplier) {
        this.isSupplier = isSupplier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setStoneCateId(String stoneCateId) {
        this.stoneCateId = stoneCateId;
    }

    public void setStoneColorId(String stoneColorId) {
        this.stoneColorId = stoneColorId;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setStoneVeinId(String stoneVeinId) {
        this.stoneVeinId = stoneVeinId;
    }

    public void setSumCollection(String sumCollection) {
        this.sumCollection = sumCollection;
    }

    public void setSumLike(String sumLike) {
        this.sumLike = sumLike;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVeinName(String veinName) {
        this.veinName = veinName;
    }
}
