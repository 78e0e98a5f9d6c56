/*
 * Serializable case entry that Gson fills from JSON: case ID, title, owning company ID and name,
 * read count, cover image address and date, all kept as Strings. It has only getters and setters,
 * so instances come from the implicit no-arg constructor.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusCaseBean  implements Serializable{

//	    "cases_id": "主键ID",
//	    "title": "产品名称",
//	    "company_id": "公司ID",
//	    "company_name": "公司名称"
//	    "absolute_cover_img": "封面",

    @SerializedName("cases_id")
    private String casesId ;//:"1",
    private String title ;//:"豆腐牙白",
    @SerializedName("company_id")
    private String companyId ;//:"1",
    @SerializedName("company_name")
    private String companyName ;
    /**
     * The read count stays a String, so sorting or adding counts needs parsing first; Gson also
     * stores a JSON number here as its text.
     */
    @SerializedName("read_num")
    private String readNum;//:"268",
    @SerializedName("absolute_cover_img")
    private String absoluteCoverImg ;//:"图片地址",
    /**
     * c_date is kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("c_date")
    private String cDate ;

    public String getAbsoluteCoverImg() {
        return absoluteCoverImg;
    }

    public String getCasesId() {
        return casesId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public String getcDate() {
        return cDate;
    }

    public void setAbsoluteCoverImg(String absoluteCoverImg) {
        this.absoluteCoverImg = absoluteCoverImg;
    }

    public void setCasesId(String casesId) {
        this.casesId = casesId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }
}
