/*
 * Serializable banner or ad entry whose fields Gson fills from JSON, using SerializedName for the
 * snake_case keys and the field name itself for type, colour, title and desc. Besides a no-arg
 * constructor for deserialization, five copy constructors take a BusinessHomeBean, HomeInfoBean,
 * HomeCaseBean, HomeProductBean or SupplyAdBean and copy the same eleven values through their
 * getters, so banner code can work with one type whatever list the entry came from. The copies
 * share references with the source; since the fields are Strings and an int, later setter calls on
 * the source do not show through.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     *  "ad_id": "主键ID",
     *	    "imgurl_text": "图片地址",
     *	    "type": 0,
     *	    "type_text": "跳转类型text",
     *	    "colour": "颜色",
     *	    "title": "标题",
     *	    "company_id": "公司ID",
     *	    "stone_id": "石种ID",
     *	    "article_id": "文章ID",
     *	    "supply_id": "广告ID",
     *	    "desc": 0转类型字段值
     */

    @SerializedName("ad_id")
    private String adId ;
    @SerializedName("imgurl_text")
    private String imgurlText ;
    /**
     * No annotation, so this is read from the JSON key type; a missing key leaves 0, which cannot
     * be told apart from an explicit 0.
     */
    private int type ;
    @SerializedName("type_text")
    private String typeText ;
    private String colour ;
    private String title ;
    @SerializedName("company_id")
    private String companyId ;
    @SerializedName("stone_id")
    private String stoneId ;
    @SerializedName("article_id")
    private String articleId ;
    @SerializedName("supply_id")
    private String supplyId ;
    /**
     * Gson accepts a JSON number for this String field and stores its text, so 0 becomes "0".
     */
    private String desc ;

    /**
     * Lets Gson and plain code build an empty instance; every field then starts null, or 0 for
     * type.
     */
    public BannerBean() {
    }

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



        /**
         * Copies all eleven values from a business home entry field by field; a null bean throws
         * NullPointerException at the first getter call.
         */
        public BannerBean(BusinessHomeBean bean) {
            this.adId=bean.getAdId();
            this.imgurlText=bean.getImgurlText();
            this.type=bean.getType();
            this.typeText=bean.getTypeText();
            this.colour=bean.getColour();
            this.title=bean.getTitle();
            this.companyId=bean.getCompanyId();
            this.stoneId=bean.getStoneId();
            this.articleId=bean.getArticleId();
            this.supplyId=bean.getSupplyId();
            this.desc=bean.getDesc();
        }


    /**
     * Same eleven-field copy for a home info entry; the order of assignments has no effect because
     * none reads another.
     */
    public BannerBean(HomeInfoBean bean) {
        this.adId=bean.getAdId();
        this.imgurlText=bean.getImgurlText();
        this.type=bean.getType();
        this.typeText=bean.getTypeText();
        this.colour=bean.getColour();
        this.title=bean.getTitle();
        this.companyId=bean.getCompanyId();
        this.stoneId=bean.getStoneId();
        this.articleId=bean.getArticleId();
        this.supplyId=bean.getSupplyId();
        this.desc=bean.getDesc();
    }

    /**
     * Same copy for a home case entry; a field added to this class needs a matching line in each
     * of the five constructors, or the new value stays null.
     */
    public BannerBean(HomeCaseBean bean) {
        this.adId=bean.getAdId();
        this.imgurlText=bean.getImgurlText();
        this.type=bean.getType();
        this.typeText=bean.getTypeText();
        this.colour=bean.getColour();
        this.title=bean.getTitle();
        this.companyId=bean.getCompanyId();
        this.stoneId=bean.getStoneId();
        this.articleId=bean.getArticleId();
        this.supplyId=bean.getSupplyId();
        this.desc=bean.getDesc();

    }

    /**
     * Same copy for a home product entry; type is assigned as an int, so the source getter must
     * return an int-compatible value to compile.
     */
    public BannerBean(HomeProductBean bean) {
        this.adId=bean.getAdId();
        this.imgurlText=bean.getImgurlText();
        this.type=bean.getType();
        this.typeText=bean.getTypeText();
        this.colour=bean.getColour();
        this.title=bean.getTitle();
        this.companyId=bean.getCompanyId();
        this.stoneId=bean.getStoneId();
        this.articleId=bean.getArticleId();
        this.supplyId=bean.getSupplyId();
        this.desc=bean.getDesc();
    }

    /**
     * Same copy for a supply ad entry, giving supply ads the same banner shape as the four home
     * sources.
     */
    public BannerBean(SupplyAdBean bean) {
        this.adId=bean.getAdId();
        this.imgurlText=bean.getImgurlText();
        this.type=bean.getType();
        this.typeText=bean.getTypeText();
        this.colour=bean.getColour();
        this.title=bean.getTitle();
        this.companyId=bean.getCompanyId();
        this.stoneId=bean.getStoneId();
        this.articleId=bean.getArticleId();
        this.supplyId=bean.getSupplyId();
        this.desc=bean.getDesc();

    }
}
