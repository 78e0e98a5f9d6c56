/*
 * Holds per-item interaction data that Gson parses: like and collection flags, their totals, a
 * read count, an id and a jump address, each with a getter and setter.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsInfoBean implements Serializable{

    /**
     * is_like and is_collection are ints that default to 0 when missing. Calling their setters
     * only changes this object and does not adjust sum_like or sum_collection to match.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("jump_url")
    private String jumpUrl;
    /**
     * The totals are strings, so a JSON number such as 42 is stored as "42" and must be parsed
     * before any arithmetic.
     */
    @SerializedName("sum_collection")
    private String sumCollection;
    @SerializedName("sum_like")
    private String sumLike;
    @SerializedName("news_id")
    private String newsId;
    @SerializedName("read_num")
    private String readNum;
    @SerializedName("is_collection")
    private int isCollection;

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getSumCollection() {
        return sumCollection;
    }

    public String getSumLike() {
        return sumLike;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setSumCollection(String sumCollection) {
        this.sumCollection = sumCollection;
    }

    public void setSumLike(String sumLike) {
        this.sumLike = sumLike;
    }
}
