/*
 * Holds the full detail record for one goods item as Gson reads it from JSON: identifiers for the
 * goods, company, stone, category, unit, city and province; display text; counters and prices; int
 * flags; and nested objects. company_info becomes a CircleCompanyBean and stone_info a
 * CircleStoneBean, so the same JSON carries both a bare company_id and stone_id and the full
 * nested records, and nothing keeps the ids and the nested ids in step. rec_goods_list yields
 * GoodsArticleBean items. All accessors read or replace a field with no checks, and setters store
 * list and object references as given.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {
    /**
     * absolute_cover_img and cover_img are separate keys read into separate fields; neither is
     * derived from the other here, so setting one does not change the other.
     */
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;
    private String city;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("company_id")
    private String companyId;
    /**
     * companyInfo and stoneInfo stay null when the JSON omits company_info or stone_info, so
     * chained calls like getCompanyInfo().getCompanyName() need a null check first.
     */
    @SerializedName("company_info")
    private CircleCompanyBean companyInfo;
    private String content;
    @SerializedName("cover_img")
    private String coverImg;
    private String desc;
    @SerializedName("goods_id")
    private String goodsId;
    /**
     * isNew, isRecommend, isCollection and isLike are ints, not booleans; a missing key leaves
     * each at 0.
     */
    @SerializedName("is_new")
    private int isNew;
    @SerializedName("is_recommend")
    private int isRecommend;
    private String province;
    @SerializedName("province_id")
    private String provinceId;
    /**
     * read_num is kept as a String; Gson's String adapter turns a JSON number such as 12 into the
     * text "12", so callers parse it before doing arithmetic.
     */
    @SerializedName("read_num")
    private String readNum;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("stone_info")
    private CircleStoneBean stoneInfo;
    private String title;
    /**
     * absolute_goods_banner arrives as a JSON array into List<String>, while goods_banner below is
     * a single String; the two differ in type, so one cannot be copied into the other without
     * conversion.
     */
    @SerializedName("absolute_goods_banner")
    private List<String> absoluteGoodsBanner;
    @SerializedName("goods_banner")
    private String goodsBanner;
    @SerializedName("cate_one_name")
    private String cateOneName;
    @SerializedName("cate_two_name")
    private String cateTwoName;
    @SerializedName("goods_cate_id")
    private String goodsCateId;
    @SerializedName("is_collection")
    private int isCollection;
    @SerializedName("is_like")
    private int isLike;
    /**
     * max_price and min_price are Strings, so comparing them as text orders "9" after "10"; parse
     * them to numbers before comparing or computing a range.
     */
    @SerializedName("max_price")
    private String maxPrice;
    @SerializedName("min_price")
    private String minPrice;
    /**
     * sum_collection and sum_like are counts held as Strings, while is_collection and is_like are
     * int flags; updating one side locally does not update the other.
     */
    @SerializedName("sum_collection")
    private String sumCollection;
    @SerializedName("sum_like")
    private String sumLike;
    @SerializedName("unit_name")
    private String unitName;
    @SerializedName("unit_id")
    private String unitId;
    /**
     * getRecGoodsList returns the stored list reference, so changes made through it change this
     * bean; it is null when rec_goods_list is absent.
     */
    @SerializedName("rec_goods_list")
    private List<GoodsArticleBean> recGoodsList;

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public List<String> getAbsoluteGoodsBanner() {
        return absoluteGoodsBanner;
    }

    public String getCateOneName() {
        return cateOneName;
    }

    public String getCateTwoName() {
        return cateTwoName;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public CircleCompanyBean getCompanyInfo() {
        return companyInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getGoodsBanner() {
        return goodsBanner;
    }

    public String getGoodsCateId() {
        return goodsCateId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getReadNum() {
        return readNum;
    }

    public List<GoodsArticleBean> getRecGoodsList() {
        return recGoodsList;
    }

    public String getStoneId() {
        return stoneId;
    }

    public CircleStoneBean getStoneInfo() {
        return stoneInfo;
    }

    public String getSumCollection() {
        return sumCollection;
    }

    public String getSumLike() {
        return sumLike;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setAbsoluteGoodsBanner(List<String> absoluteGoodsBanner) {
        this.absoluteGoodsBanner = absoluteGoodsBanner;
    }

    public void setCateOneName(String cateOneName) {
        this.cateOneName = cateOneName;
    }

    public void setCateTwoName(String cateTwoName) {
        this.cateTwoName = cateTwoName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyInfo(CircleCompanyBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoodsBanner(String goodsBanner) {
        this.goodsBanner = goodsBanner;
    }

    public void setGoodsCateId(String goodsCateId) {
        this.goodsCateId = goodsCateId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setRecGoodsList(List<GoodsArticleBean> recGoodsList) {
        this.recGoodsList = recGoodsList;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setStoneInfo(CircleStoneBean stoneInfo) {
        this.stoneInfo = stoneInfo;
    }

    public void setSumCollection(String sumCollection) {
        this.sumCollection = sumCollection;
    }

    public void setSumLike(String sumLike) {
        this.sumLike = sumLike;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
