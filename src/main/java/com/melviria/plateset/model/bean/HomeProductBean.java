/*
 * Carries one flat record that Gson reads from a JSON object, with one field per key and a plain
 * getter and setter for each field. It has no logic, validation or derived values. Most keys
 * arrive in snake_case and are tied to camelCase fields through @SerializedName, while title,
 * desc, type, name, colour and step bind by their Java names. Because the class is Serializable, a
 * whole instance can also be written and read with Java object serialization.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it and makes instances serialized before the change
 * unreadable.
 */
public class HomeProductBean implements Serializable{

    @SerializedName("ad_id")
    private String adId;
    @SerializedName("cover_img")
    private String coverImg;
    /**
     * Unannotated fields such as title, desc and name are matched by their exact Java name under
     * Gson's default naming, so renaming one of them also changes the JSON key it expects.
     */
    private String title;
    private String desc;
    /**
     * A missing type key leaves this primitive at 0, the same as an explicit 0; Gson accepts a
     * JSON number or a numeric string such as "2" here, but a non-numeric string makes parsing
     * throw.
     */
    private int type;
    @SerializedName("article_id")
    private String articleId;
    private String name;
    @SerializedName("type_text")
    private String typeText;
    @SerializedName("rec_tag")
    private String recTag;
    @SerializedName("rec_color")
    private String recColor;
    /**
     * The category, color and vein ids each arrive with a separate name key; nothing here keeps an
     * id consistent with its name, both are stored exactly as sent.
     */
    @SerializedName("stone_cate_id")
    private String stoneCateId;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("stone_color_id")
    private String stoneColorId;
    @SerializedName("color_name")
    private String colorName;
    @SerializedName("stone_vein_id")
    private String stoneVeinId;
    @SerializedName("vein_name")
    private String veinName;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("supply_id")
    private String supplyId;

    @SerializedName("stone_id")
    private String stoneId;

    @SerializedName("first_letter")
    private String firstLetter;

    @SerializedName("alias_name")
    private String aliasName;

    /**
     * colour is separate from color_name: it carries no annotation and so binds to the JSON key
     * colour itself.
     */
    private String colour;

    @SerializedName("imgurl_text")
    private String imgurlText;

    /**
     * Like type, step stays 0 when its key is absent.
     */
    private int step;
    /**
     * Every accessor returns or stores the value as is, with no trimming, defaulting or null
     * check.
     */
    public String getAdId() {
        return adId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColour() {
        return colour;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getName() {
        return name;
    }

    public String getRecColor() {
        return recColor;
    }

    public String getRecTag() {
        return recTag;
    }

    public int getStep() {
        return step;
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

    public String getStoneVeinId() {
        return stoneVeinId;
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

    public String getVeinName() {
        return veinName;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecColor(String recColor) {
        this.recColor = recColor;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public void setStep(int step) {
        this.step = step;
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

    public void setStoneVeinId(String stoneVeinId) {
        this.stoneVeinId = stoneVeinId;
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

    public void setVeinName(String veinName) {
        this.veinName = veinName;
    }
}
