/*
 * Holds one goods article entry read from JSON by Gson. Gson fills each private field directly,
 * using the key in each @SerializedName annotation, or the field name itself for title. The
 * getters and setters only read and write those fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Like the other beans it implements Serializable, so an object that holds one can be
 * Java-serialized.
 */
public class GoodsArticleBean implements Serializable {
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("goods_id")
    private String goodsId;
    /**
     * The read count is kept as the raw String from JSON, so code that compares or adds counts
     * must parse it and handle null when the key is absent.
     */
    @SerializedName("read_num")
    private String readNum;
    private String title;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getReadNum() {
        return this.readNum;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
