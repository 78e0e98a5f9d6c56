/*
 * Serializable product entry that Gson fills from JSON keys for ID, title, time, company,
 * recommendation flag, cover image and read count, plus a boolean selection flag carried alongside
 * those server values. Instances come from the implicit no-arg constructor and are read and
 * changed only through getters and setters.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusCircleBean implements Serializable {

     /*  "goods_id": "主键ID",
	    "title": "产品名称",
	    "c_time": "时间",
	    "company_id": "公司ID",
	    "is_recommend": 1,
	    "company_name": "公司名称"
	    "absolute_cover_img": "封面",*/

    private boolean isSelect;

    @SerializedName("goods_id")
    private String goodsId;//": "1",
    private String title;//": "豆腐牙白",
    @SerializedName("c_time")
    private String cTime;//": "时间",cTime
    @SerializedName("company_id")
    private String companyId;//": "1",
    /**
     * Kept as an int rather than a boolean, so any other number from the server is stored as is;
     * compare against 1 rather than testing for non-zero.
     */
    @SerializedName("is_recommend")
    private int isRecommend;//": "1/0",1是0否
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg;//": "图片地址"

    /**
     * read_num is a String here, unlike the int recommend flag.
     */
    @SerializedName("read_num")
    private String readNum;

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public String getcTime() {
        return cTime;
    }

    /**
     * The selection flag has no SerializedName, so Gson sets it only from a key named isSelect;
     * otherwise it starts false until setSelect is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
