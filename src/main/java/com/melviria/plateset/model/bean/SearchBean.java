/*
 * Serves as one catch-all search result that Gson can decode from several JSON shapes. It unites
 * keys such as stone_id, news_id, product_id, case_id and supply_id, so any one response fills
 * only some of the fields. Keys named in @SerializedName map to camel-case fields, and the rest
 * map by their own names. Nothing links the fields to each other, so callers decide from the data
 * which group is present. There is no declared serialVersionUID, so Java derives one from the
 * class shape. Adding or removing a field therefore makes copies serialized before the change fail
 * to deserialize.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索品牌商的javabean
 */

public class SearchBean implements Serializable {

    /**
     * These seven keys are SearchHotBean's keys without stone_name, so the same JSON object
     * decodes into either class, with stone_name dropped here.
     */
    @SerializedName("rec_tag")
    private String recTag;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("alias_name")
    private String aliasName;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("rec_color")
    private String recColor;
    @SerializedName("cover_img")
    private String coverImg;
    private String logo;
    private String name;
    private String img;
    private String city;
    private String province;
    private String title;
    private String content;
    @SerializedName("news_id")
    private String newsId;
    /**
     * The six int fields are is_top, is_hot, the three is_auth keys and type. Each reads as 0 when
     * its key is missing, so absence and a sent 0 look the same.
     */
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("is_hot")
    private int isHot;
    @SerializedName("type_label")
    private String typeLabel;
    @SerializedName("c_date")
    private String cDate;
    @SerializedName("c_time")
    private String cTime;
    @SerializedName("label_name")
    private String labelName;
    @SerializedName("product_id")
    private String productId;
    /**
     * read_num and supplier_num are kept as strings. Any arithmetic or sorting on them needs
     * parsing first, and a non-numeric value only fails at that point.
     */
    @SerializedName("read_num")
    private String readNum;
    /**
     * absolute_cover_img and cover_img are separate keys, and a result may carry either, both or
     * neither.
     */
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;
    @SerializedName("case_id")
    private String caseId;
    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("supply_id")
    private String supplyId;
    @SerializedName("is_auth_brand")
    private int isAuthBrand;
    @SerializedName("is_auth_company")
    private int isAuthCompany;
    @SerializedName("is_auth_permit")
    private int isAuthPermit;
    @SerializedName("supplier_num")
    private String supplierNum;
    @SerializedName("label_id")
    private String labelId;
    private String desc;
    /**
     * These four stone id keys are the same ones StoneBean carries, and each is kept as a raw
     * string.
     */
    @SerializedName("stone_color_id")
    private String stoneColorId;
    @SerializedName("stone_cate_id")
    private String stoneCateId;
    @SerializedName("stone_product_cate_id")
    private String stoneProductCateId;
    @SerializedName("stone_vein_id")
    private String stoneVeinId;
    /**
     * What each type or source value means is decided outside this class; here they are stored
     * exactly as received.
     */
    private int type;
    private String source;

    /**
     * Getters return the stored values unchanged, giving null for any key the decoded response did
     * not contain.
     */
    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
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

    public String getImg() {
        return img;
    }

    public int getIsAuthBrand() {
        return isAuthBrand;
    }

    public int getIsAuthCompany() {
        return isAuthCompany;
    }

    public int getIsAuthPermit() {
        return isAuthPermit;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getName() {
        return name;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProvince() {
        return province;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getRecColor() {
        return recColor;
    }

    public String getRecTag() {
        return recTag;
    }

    public String getSource() {
        return source;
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

    public String getStoneProductCateId() {
        return stoneProductCateId;
    }

    public String getStoneVeinId() {
        return stoneVeinId;
    }

    public String getSupplierNum() {
        return supplierNum;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    /**
     * The lowercase c after get and set mirrors the field names cDate and cTime. Both values are
     * the raw strings from JSON, not parsed dates or times.
     */
    public String getcDate() {
        return cDate;
    }

    public String getcTime() {
        return cTime;
    }

    /**
     * Each setter overwrites a single field and touches nothing else, so a bean filled from one
     * result shape can also be given fields from another.
     */
    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsAuthBrand(int isAuthBrand) {
        this.isAuthBrand = isAuthBrand;
    }

    public void setIsAuthCompany(int isAuthCompany) {
        this.isAuthCompany = isAuthCompany;
    }

    public void setIsAuthPermit(int isAuthPermit) {
        this.isAuthPermit = isAuthPermit;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setRecColor(String recColor) {
        this.recColor = recColor;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public void setSource(String source) {
        this.source = source;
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

    public void setStoneProductCateId(String stoneProductCateId) {
        this.stoneProductCateId = stoneProductCateId;
    }

    public void setStoneVeinId(String stoneVeinId) {
        this.stoneVeinId = stoneVeinId;
    }

    public void setSupplierNum(String supplierNum) {
        this.supplierNum = supplierNum;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any int is accepted here; no range is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
