package com.melviria.plateset.base;

/**
 * The adapter passes the element at position as item, or null if it has no data.
 */
public interface ItemClickListener<T> {

    /**
     * 点击监听
     *
     * @param position 索引值
     * @param item     模型对象
     */
    void onItemClick(int position, T item);
}
