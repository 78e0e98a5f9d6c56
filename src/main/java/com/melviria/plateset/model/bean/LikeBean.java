/*
 * Holds a count kept as a string and a status code kept as an int, with plain accessors; before
 * any set, status is 0 and num is null.
 */
package com.melviria.plateset.model.bean;

import java.io.Serializable;

public class LikeBean implements Serializable{

    private String num;
    private int status;

    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
