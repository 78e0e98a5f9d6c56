/*
 * Holds a push payload decoded by Gson: target_url and target_id map to camel-case fields, and
 * type is read under its own name.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushBean implements Serializable {

    @SerializedName("target_url")
    private String targetUrl;
    @SerializedName("target_id")
    private String targetId;
    /**
     * An absent type key leaves this at 0, which callers cannot tell apart from a 0 that was
     * actually sent.
     */
    private int type;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getType() {
        return type;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
