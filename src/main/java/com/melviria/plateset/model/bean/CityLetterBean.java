/*
 * Groups a list of CityPickBean entries under one letter string; CityListBean holds a list of
 * these as its zone_list, and neither field is checked.
 */
package com.melviria.plateset.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityLetterBean implements Serializable {
    private List<CityPickBean> data;
    private String letter;

    public List<CityPickBean> getData() {
        return data;
    }

    public String getLetter() {
        return letter;
    }

    public void setData(List<CityPickBean> data) {
        this.data = data;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
