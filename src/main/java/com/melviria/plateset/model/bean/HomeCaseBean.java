/*
 * Holds one home-page case entry as Gson reads it from JSON. Alongside its own case_id it carries
 * ad_id, article_id, stone_id, supply_id and company_id, plus title, desc, colour, cover image and
 * read count, and an int type with a type_text label. No code here picks which id applies; every
 * accessor simply reads or writes a field.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeCaseBean implements Serializable {
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;
    @SerializedName("ad_id")
    private String adId;
    /**
     * Several id fields can be present at once; each is a separate String and a missing key leaves
     * it null, so a caller that branches on one id should check it for null.
     */
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("case_id")
    private String caseId;
    private String colour;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;
    private String desc;
    /**
     * imgurl_text is kept as a single String exactly as received; no splitting or URL handling
     * happens in this class.
     */
    @SerializedName("imgurl_text")
    private String imgurlText;
    @SerializedName("read_num")
    private String readNum;
    /**
     * step and type are ints, so an absent key reads as 0, which callers cannot tell apart from an
     * explicit 0.
     */
    private int step;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("supply_id")
    private String supplyId;
    private String title;
    private int type;
    /**
     * type_text is a separate String from type; nothing here derives one from the other, so a
     * setter call on either leaves the other unchanged.
     */
    @SerializedName("type_text")
    private String typeText;

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getAdId() {
        return adId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getColour() {
        return colour;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getReadNum() {
        return readNum;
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

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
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
}
