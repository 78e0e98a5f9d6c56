/*
 * Wraps one first-letter entry taken from the first_letter key, with getValue turning the 全部 entry
 * into an empty string.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoneLetterBean implements Serializable {
    @SerializedName("first_letter")
    private String firstLetter;

    public StoneLetterBean() {
    }

    public String getFirstLetter() {
        return this.firstLetter;
    }

    /**
     * Example: "A" returns "A", "全部" returns "", and a null letter returns null, since equals is
     * called on the literal.
     */
    public String getValue() {
        return "全部".equals(this.firstLetter) ? "" : this.firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public StoneLetterBean(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
