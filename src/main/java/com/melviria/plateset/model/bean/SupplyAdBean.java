/*
 * Holds one record parsed by Gson that carries ids for an ad, article, stone, supply and company,
 * alongside text, images, poster details, like and comment lists, and int flags. Which fields are
 * filled depends only on the JSON received; the class sets and checks nothing itself. SupplyBean's
 * converting constructor reads fifteen of these fields through their getters, so changing those
 * getters changes what that copy holds.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplyAdBean implements Serializable {
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("article_id")
    private String articleId;
    private String city;
    private String colour;
    /**
     * Gson builds each CommentBean element with that class's own mappings. Java serialization of
     * this bean succeeds only if CommentBean is also Serializable.
     */
    @SerializedName("comment_list")
    private List<CommentBean> commentList;
    @SerializedName("company_id")
    private String companyId;
    private String content;
    private String desc;
    private String headimg;
    private String id;
    @SerializedName("img_arr")
    private List<String> imgArr;
    @SerializedName("imgurl_text")
    private String imgurlText;
    /**
     * isCollect, isLike and isTop are ints that read 0 when their keys are missing, because Gson
     * leaves unset primitive fields at their default.
     */
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("like_user_list")
    private List<String> likeUserList;
    private String nickname;
    private String phone;
    private String province;
    /**
     * step is an int here, while UserIndexBean stores its step as a String; each is parsed to its
     * own declared type.
     */
    private int step;
    @SerializedName("stone_id")
    private String stoneId;
    @SerializedName("supply_id")
    private String supplyId;
    private String title;
    /**
     * type holds the numeric kind and typeText its text from type_text. These are separate keys,
     * and nothing here keeps them in agreement.
     */
    private int type;
    @SerializedName("type_text")
    private String typeText;
    private String uid;
    /**
     * The field cDate maps to c_date, while its accessors are named getcDate and setcDate. Gson
     * reads fields rather than accessors, so renaming these methods does not affect parsing.
     */
    @SerializedName("c_date")
    private String cDate;

    public String getAdId() {
        return this.adId;
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getCity() {
        return this.city;
    }

    public String getColour() {
        return this.colour;
    }

    public List<CommentBean> getCommentList() {
        return this.commentList;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getContent() {
        return this.content;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the list held by this bean, not a copy. SupplyBean's converting constructor stores
     * this same reference.
     */
    public List<String> getImgArr() {
        return this.imgArr;
    }

    public String getImgurlText() {
        return this.imgurlText;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public int getIsLike() {
        return this.isLike;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    /**
     * Returns the list reference held by this bean. SupplyBean's converting constructor stores
     * that same reference, so both beans share one list.
     */
    public List<String> getLikeUserList() {
        return this.likeUserList;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvince() {
        return this.province;
    }

    public int getStep() {
        return this.step;
    }

    public String getStoneId() {
        return this.stoneId;
    }

    public String getSupplyId() {
        return this.supplyId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getTypeText() {
        return this.typeText;
    }

    public String getUid() {
        return this.uid;
    }

    public String getcDate() {
        return this.cDate;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLikeUserList(List<String> likeUserList) {
        this.likeUserList = likeUserList;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }
}
