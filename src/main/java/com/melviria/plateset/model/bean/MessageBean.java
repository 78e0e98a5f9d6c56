/*
 * Holds one record that Gson parses, made of a title, a description, timestamp text, a read flag,
 * an id and a jump address, each with a getter and setter.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean implements Serializable{

    private String title;
    private String desc;

    /**
     * c_time is kept as the string sent, with no date parsing, so its format is whatever the
     * payload uses.
     */
    @SerializedName("c_time")
    private String cTime;

    /**
     * is_read becomes 0 when the key is absent, the same value an explicit 0 gives.
     */
    @SerializedName("is_read")
    private int isRead;

    private String id;

    @SerializedName("jump_url")
    private String jumpUrl;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getcTime() {
        return cTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }
}
