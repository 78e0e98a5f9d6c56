/*
 * Holds share content decoded by Gson: share_url and imgurl_text map through @SerializedName,
 * while title and desc use their own names.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享信息的javabean
 */

public class ShareBean implements Serializable {

    @SerializedName("share_url")
    private String shareUrl;//分享地址
    private String title;//分享的标题
    private String desc;//描述
    /**
     * Every field is a String that stays null when its key is missing, so code that shares this
     * content must supply its own fallbacks.
     */
    @SerializedName("imgurl_text")
    private String imgurlText;//图片


    public String getDesc() {
        return desc;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
