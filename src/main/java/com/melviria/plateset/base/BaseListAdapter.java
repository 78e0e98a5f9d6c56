/*
 * RecyclerView adapter base that owns a lazily created item list and leaves layout and binding to
 * subclasses through createItemView and bindItem. Bulk adds, inserts and replacements end in
 * notifyDataSetChanged, while removeItem and moveItem send row-level notifications. Each created
 * holder routes row clicks to this adapter, which forwards the position and its item to the
 * ItemClickListener, if one is set.
 */
package com.melviria.plateset.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * description : 列表Adapter基类
 */

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>
        implements AdapterView.OnItemClickListener {

    /**
     * 定义子类使用的监听器接口
     */
    private ItemClickListener<T> itemClickListener;

    /**
     * 数据集合
     */
    private List<T> data;

    public abstract void bindItem(BaseViewHolder holder, T item, int position);

    /**
     * 创建ViewHolder
     *
     * @param parent    ViewHolder的根容器
     * @param viewType  视图类型
     * @return View     视图
     */
    public abstract View createItemView(ViewGroup parent, int viewType);

    /**
     * 添加数据集合
     *
     * @param collection        集合数据
     */
    public void addAll(Collection<T> collection) {

        // A null collection leaves the list and the view untouched; the list itself is created on
        // the first add.
        if (collection == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * 添加数据数组
     *
     * @param items     数组数据
     */
    public void addItemsArray(T... items) {

        if (items == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        for (T t : items) {
            data.add(t);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据集合
     */
    public List<T> getData() {

        // Creates the list if needed, so this never returns null. Callers may change the returned
        // list directly, but those changes are not notified.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * 根据索引值获取数据
     *
     * @param position      索引值
     * @return T            数据
     */
    public T getItem(int position) {
        // Returns null only while no list exists; an index outside the list still throws from
        // List.get.
        return data == null ? null : data.get(position);
    }

    public void insertAll(int index, Collection<T> collection) {

        if (collection == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(index, collection);
        notifyDataSetChanged();
    }

    public void insertItems(int index, T... items) {

        if (items == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        for (T t : items) {

            data.add(index, t);
            // The index advances after each insert so the items keep their argument order:
            // inserting a, b at 2 puts a at 2 and b at 3.
            index = index + 1;
        }
        notifyDataSetChanged();
    }

    /**
     * 判断列表是否数据为空
     */
    public boolean isEmpty() {
        return this.getItemCount() == 0 ? true : false;
    }

    /**
     * 实现列表布局
     *
     * @param recyclerViewHolder    列表Item的ViewHolder
     * @param position              根据索引值设置列表布局
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder recyclerViewHolder, int position) {
        bindItem(recyclerViewHolder, getItem(position), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = createItemView(parent, viewType);
        return new BaseViewHolder(itemView).setOnItemClickListener(this);
    }

    public void removeItem(int index) {
        // Requires a list that holds index; only the removed row is animated.
        data.remove(index);
        notifyItemRemoved(index);
    }

    public boolean moveItem(int fromPosition, int toPosition) {

        // Swaps the two items, then makes the displayed order match. Example from 1 to 4:
        // notifyItemMoved(1, 4) shows the old item 1 at 4 but shifts rows 2 to 4 up by one, which
        // leaves the old item 4 shown at 3. shifted is 3, and moving it from 3 to 1 completes the
        // swap. Adjacent positions need only the first move.
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (Math.abs(fromPosition - toPosition) > 1) {
            int shifted = fromPosition < toPosition ? toPosition - 1 : toPosition + 1;
            notifyItemMoved(shifted, fromPosition);
        }
        return true;
    }

    public void setData(Collection<T> collection) {
        // Copies the passed elements into a new list, so later changes to the caller's collection
        // do not reach the adapter; null gives an empty list.
        data = new ArrayList<>();
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void setDataArray(T... items) {
        data = new ArrayList<>();
        if (items != null) {
            for (T t : items) {
                data.add(t);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置监听器
     */
    public void setOnItemClickListener(ItemClickListener<T> onItemclickListener) {

        this.itemClickListener = onItemclickListener;
    }

    //获取item总数
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 将点击转发给设置的监听器
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, getItem(position));
        }
    }
}
