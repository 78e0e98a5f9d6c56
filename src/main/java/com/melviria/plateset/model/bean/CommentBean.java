/*
 * Holds one comment read from JSON via Gson: the text, the content it belongs to, the author's
 * uid, nickname, phone and head image, and a second set of to_ fields for another user. Nothing
 * ties the two sets together or checks them, and each accessor just reads or writes its field.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String comment;
    @SerializedName("content_id")
    private String contentId;
    private String headimg;
    private String id;
    private String nickname;
    private String phone;
    /**
     * The to_ fields mirror the author fields (headimg, nickname, phone, uid) for the other user;
     * when a JSON record omits them, Gson leaves these Strings null, so readers must handle null.
     */
    @SerializedName("to_headimg")
    private String toHeadimg;
    @SerializedName("to_nickname")
    private String toNickname;
    @SerializedName("to_phone")
    private String toPhone;
    @SerializedName("to_uid")
    private String toUid;
    /**
     * type is an int, so a record without the key reads as 0.
     */
    private int type;
    private String uid;
    /**
     * c_date and c_time are kept as raw strings with no parsing; the field names begin with a
     * lowercase c, which gives the accessors the getcDate and setcDate spelling that callers must
     * use.
     */
    @SerializedName("c_date")
    private String cDate;
    @SerializedName("c_time")
    private String cTime;

    public String getComment() {
        return comment;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getToHeadimg() {
        return toHeadimg;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getcDate() {
        return cDate;
    }

    public String getcTime() {
        return cTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToHeadimg(String toHeadimg) {
        this.toHeadimg = toHeadimg;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
