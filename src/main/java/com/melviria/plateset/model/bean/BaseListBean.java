package com.melviria.plateset.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply: {"list":[…]}.
 */
public class BaseListBean<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
