/*
 * Holds one news item as Gson reads it from JSON. It shares most of its fields and key names with
 * HomeCaseBean (ids, colour, desc, imgurl_text, read_num, step, type, type_text) and adds news_id,
 * a label id and name, logo, source, hot and top flags, and c_time. Every accessor just reads or
 * replaces its field. HomeInfoListBean holds a list of these under its list key.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 资讯
 */
public class HomeInfoBean implements Serializable {
    private String colour;
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("company_id")
    private String companyId;
    private String desc;
    @SerializedName("imgurl_text")
    private String imgurlText;
    /**
     * is_hot and is_top are ints; a record without either key leaves the flag at 0, and nothing
     * here limits values to a fixed set.
     */
    @SerializedName("is_hot")
    private int isHot;
    @SerializedName("is_top")
    private int isTop;
    /**
     * label_id and label_name arrive as two independent Strings; setting one does not update the
     * other.
     */
    @SerializedName("label_id")
    private String labelId;
    @SerializedName("label_name")
    private String labelName;
    private String logo;
    @SerializedName("news_id")
    private String newsId;
    /**
     * read_num is a String, so a JSON number such as 305 is stored as the text "305" and must be
     * parsed before arithmetic.
     */
    @SerializedName("read_num")
    private String readNum;
    private String source;
    private int step;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("supply_id")
    private String supplyId;
    private String title;
    private int type;
    @SerializedName("type_text")
    private String typeText;
    /**
     * c_time is stored as raw text with no date parsing; its accessors are spelled getcTime and
     * setcTime because the field name starts with a lowercase c.
     */
    @SerializedName("c_time")
    private String cTime;

    public String getAdId() {
        return adId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getColour() {
        return colour;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurlText() {
        return imgurlText;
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

    public String getNewsId() {
        return newsId;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getSource() {
        return source;
    }

    public int getStep() {
        return step;
    }

    public String getStoneId() {
        return stoneId;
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

    public String getTypeText() {
        return typeText;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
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

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStoneId(String stoneId) {
        this.stoneId = stoneId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getcTime() {
        return cTime;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
