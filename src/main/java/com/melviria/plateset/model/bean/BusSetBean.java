/*
 * Holds one company record as Gson maps it from JSON, each field filled from the key named in its
 * @SerializedName annotation and left null, or 0 for int fields, when that key is absent. The
 * getters and setters only read and write the fields, with no checks or conversion, so any value,
 * including null, passes through unchanged. Several facts arrive in two forms under separate keys,
 * and nothing here keeps the two forms in step.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the non-null ContactPersonBean and
 * ContactAddressBean it holds, so those objects must be serializable too, or writing fails with
 * NotSerializableException.
 */
public class BusSetBean implements Serializable {
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("logo_img")
    private String logoImg;

    @SerializedName("line_phone")
    private String linePhone;

    @SerializedName("web_url")
    private String webUrl;

    /**
     * companyCover and companyCoverArr come from different JSON keys, so setting one leaves the
     * other as it was.
     */
    @SerializedName("company_cover")
    private String companyCover;

    /**
     * The getter returns this same list object and the setter stores the caller's list as given,
     * so a change made through either reference shows up in the bean.
     */
    @SerializedName("company_cover_arr")
    private List<String> companyCoverArr;

    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_profile")
    private String companyProfile;
    /**
     * This is an int, so a missing or null company_finish_percent reads back as 0, and nothing
     * here limits its range.
     */
    @SerializedName("company_finish_percent")
    private int companyFinishPercent;

    /**
     * This string and the list at company_auth_img are filled from separate keys, and nothing
     * derives one from the other, so an edit to one does not appear in the other.
     */
    @SerializedName("company_auth_img_str")
    private String companyAuthImgStr;

    /**
     * The brand auth image string and the list at company_brand_auth_img are split the same way.
     */
    @SerializedName("company_brand_auth_img_str")
    private String companyBrandAuthImgStr;

    @SerializedName("company_auth_img")
    private List<String> companyAuthImg;

    @SerializedName("company_brand_auth_img")
    private List<String> companyBrandAuthImg;

    @SerializedName("main_stone_str")
    private String mainStoneStr;

    @SerializedName("company_cate_str")
    private String companyCateStr;

    @SerializedName("company_qrcode")
    private String companyQrcode;


    /**
     * Both status fields are plain ints with no constants or checks here, so any number Gson reads
     * is kept, and an absent key reads as 0.
     */
    @SerializedName("auth_company_status")
    private int authCompanyStatus;
    @SerializedName("auth_brand_status")
    private int authBrandStatus;
    /**
     * contactPersonId and contactPerson are read from separate keys and nothing here compares
     * them, so a bean can hold one without the other, or values that differ.
     */
    @SerializedName("contact_person_id")
    private String contactPersonId;
    @SerializedName("contact_person")
    private ContactPersonBean contactPerson;

    @SerializedName("contact_address_id")
    private String contactAddressId;
    @SerializedName("contact_address")
    private ContactAddressBean contactAddress;

    /**
     * This is kept as one String exactly as sent, and this class does not split it into separate
     * ids.
     */
    @SerializedName("company_role_ids")
    private String companyRoleIds;


    /**
     * Gson uses this explicit no-argument constructor to create the instance before it sets fields
     * from JSON, so every field starts at its default.
     */
    public BusSetBean() {
    }

    public int getAuthBrandStatus() {
        return authBrandStatus;
    }

    public int getAuthCompanyStatus() {
        return authCompanyStatus;
    }

    public List<String> getCompanyAuthImg() {
        return companyAuthImg;
    }

    public String getCompanyAuthImgStr() {
        return companyAuthImgStr;
    }

    public List<String> getCompanyBrandAuthImg() {
        return companyBrandAuthImg;
    }

    public String getCompanyBrandAuthImgStr() {
        return companyBrandAuthImgStr;
    }

    public String getCompanyCateStr() {
        return companyCateStr;
    }

    public String getCompanyCover() {
        return companyCover;
    }

    public List<String> getCompanyCoverArr() {
        return companyCoverArr;
    }

    public int getCompanyFinishPercent() {
        return companyFinishPercent;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public String getCompanyQrcode() {
        return companyQrcode;
    }

    public String getCompanyRoleIds() {
        return companyRoleIds;
    }

    public ContactAddressBean getContactAddress() {
        return contactAddress;
    }

    public String getContactAddressId() {
        return contactAddressId;
    }

    public ContactPersonBean getContactPerson() {
        return contactPerson;
    }

    public String getContactPersonId() {
        return contactPersonId;
    }

    public String getLinePhone() {
        return linePhone;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMainStoneStr() {
        return mainStoneStr;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAuthBrandStatus(int authBrandStatus) {
        this.authBrandStatus = authBrandStatus;
    }

    public void setAuthCompanyStatus(int authCompanyStatus) {
        this.authCompanyStatus = authCompanyStatus;
    }

    public void setCompanyAuthImg(List<String> companyAuthImg) {
        this.companyAuthImg = companyAuthImg;
    }

    public void setCompanyAuthImgStr(String companyAuthImgStr) {
        this.companyAuthImgStr = companyAuthImgStr;
    }

    public void setCompanyBrandAuthImg(List<String> companyBrandAuthImg) {
        this.companyBrandAuthImg = companyBrandAuthImg;
    }

    public void setCompanyBrandAuthImgStr(String companyBrandAuthImgStr) {
        this.companyBrandAuthImgStr = companyBrandAuthImgStr;
    }

    public void setCompanyCateStr(String companyCateStr) {
        this.companyCateStr = companyCateStr;
    }

    public void setCompanyCover(String companyCover) {
        this.companyCover = companyCover;
    }

    public void setCompanyCoverArr(List<String> companyCoverArr) {
        this.companyCoverArr = companyCoverArr;
    }

    public void setCompanyFinishPercent(int companyFinishPercent) {
        this.companyFinishPercent = companyFinishPercent;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
    }

    public void setCompanyQrcode(String companyQrcode) {
        this.companyQrcode = companyQrcode;
    }

    public void setCompanyRoleIds(String companyRoleIds) {
        this.companyRoleIds = companyRoleIds;
    }

    public void setContactAddress(ContactAddressBean contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactAddressId(String contactAddressId) {
        this.contactAddressId = contactAddressId;
    }

    public void setContactPerson(ContactPersonBean contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPersonId(String contactPersonId) {
        this.contactPersonId = contactPersonId;
    }

    public void setLinePhone(String linePhone) {
        this.linePhone = linePhone;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMainStoneStr(String mainStoneStr) {
        this.mainStoneStr = mainStoneStr;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
