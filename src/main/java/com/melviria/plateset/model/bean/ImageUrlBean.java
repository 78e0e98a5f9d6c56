/*
 * Pairs two address strings for one picture, src and fullSrc, with plain accessors; both stay null
 * until set.
 */
package com.melviria.plateset.model.bean;

import java.io.Serializable;

public class ImageUrlBean implements Serializable{
    private String src;//缩略图
    private String fullSrc;//原图

    public String getFullSrc() {
        return fullSrc;
    }

    public String getSrc() {
        return src;
    }

    public void setFullSrc(String fullSrc) {
        this.fullSrc = fullSrc;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
