/*
 * A serializable pair of an int type code and a display name, exposed only through getters.
 */
package com.melviria.plateset.model.bean;

import java.io.Serializable;

public class SearchTypeBean implements Serializable {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
