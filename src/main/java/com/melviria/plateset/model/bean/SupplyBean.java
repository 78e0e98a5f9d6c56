/*
 * Holds a supply post, filled either by Gson from JSON or by copying from a SupplyAdBean through
 * the converting constructor. The copy fills all fifteen fields declared here. Every other
 * SupplyAdBean field, such as the ad, article and company ids, title and type, is dropped. The
 * annotated JSON keys match those of the same-named fields in SupplyAdBean, so both classes read
 * the same shape for these fields.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplyBean implements Serializable {
    private String id;
    private String uid;
    private String content;
    @SerializedName("img_arr")
    private List<String> imgArr;
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("c_date")
    private String cDate;

    private String province;
    private String city;

    private String nickname;
    private String phone;
    private String headimg;

    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("is_like")
    private int isLike;

    @SerializedName("like_user_list")
    private List<String> likeUserList;

    /**
     * The element type CommentBean is the same as in SupplyAdBean, which lets the converting
     * constructor assign the list without conversion.
     */
    @SerializedName("comment_list")
    private List<CommentBean> commentList;

    /**
     * Declared explicitly because the converting constructor below would otherwise remove the
     * implicit no-argument one, and new SupplyBean() would no longer compile.
     */
    public SupplyBean() {
    }

    public String getCity() {
        return this.city;
    }

    public List<CommentBean> getCommentList() {
        return this.commentList;
    }

    public String getContent() {
        return this.content;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getImgArr() {
        return this.imgArr;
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

    public String getUid() {
        return this.uid;
    }

    public String getcDate() {
        return this.cDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    /**
     * Copies field by field through the source's getters; a null data throws NullPointerException
     * at the first call. Strings and ints end up independent, but imgArr, likeUserList and
     * commentList are the same list objects as in the source. Adding a comment to one bean's list
     * therefore shows in the other.
     */
    public SupplyBean(SupplyAdBean data) {
        this.id = data.getId();
        this.uid = data.getUid();
        this.content = data.getContent();
        this.imgArr = data.getImgArr();
        this.isTop = data.getIsTop();
        this.cDate = data.getcDate();
        this.province = data.getProvince();
        this.city = data.getCity();
        this.nickname = data.getNickname();
        this.phone = data.getPhone();
        this.headimg = data.getHeadimg();
        this.isCollect = data.getIsCollect();
        this.isLike = data.getIsLike();
        this.likeUserList = data.getLikeUserList();
        this.commentList = data.getCommentList();
    }
}
