/*
 * RecyclerView adapter base with a nullable item list plus page bookkeeping for paged loading.
 * Subclasses build and bind rows through createItemView and bindItem. Each created holder reports
 * clicks to onItemClick, which is empty here for subclasses to override. handlePageData takes one
 * page of results and uses page and pageSize to decide three things: whether to replace or append
 * the rows, whether load more stays enabled, and whether the list or the empty-state layout is
 * shown.
 */
package com.melviria.plateset.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melviria.plateset.util.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * description : RecyclerView.Adapter基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements AdapterView.OnItemClickListener {

    /**
     * Number of the page that the next handlePageData call receives. Setting it back to 1 makes
     * the next call replace the rows instead of appending them.
     */
    private int page = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 10;

    /**
     * 数据集合
     */
    private List<T> data = null;

    public abstract void bindItem(BaseViewHolder holder, T item, int position);

    /**
     * 创建ViewHolder
     * @param parent                ViewHolder的根容器
     * @param viewType              视图类型
     * @return View                 视图
     */
    public abstract View createItemView(ViewGroup parent, int viewType);

    /**
     * 添加数据集合
     *
     * @param collection
     */
    public void addAll(Collection<T> collection) {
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
     * @param items                  数组数据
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
     * Example with pageSize 10: a first page of 10 items clears the old rows, shows the list,
     * enables load more and sets page to 2. A second page of 4 is appended, disables load more and
     * sets page to 3. An empty or null page disables load more; on page 1 it also empties the data
     * and shows noDataLayout, and on later pages the rows and page are left alone. recyclerView
     * must be non-null whenever page is 1.
     */
    public void handlePageData(List<T> response, View noDataLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        if (response == null || response.size() == 0) {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
            if (getPage() == 1) {
                if (getData() != null && getData().size() > 0) {
                    getData().clear();
                }
                // 无数据布局
                recyclerView.setVisibility(View.GONE);
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        if (refreshLayout != null) {
            if (response.size() < getPageSize()) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        LogUtil.debug("sl_http page: ~~~~~~~" + getPage());
        // 有数据布局
        if (getPage() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
            if (getData() != null && getData().size() > 0) {
                getData().clear();
            }
        }
        addAll(response);
        setPage(getPage() + 1);
    }

    /**
     * 获取数据集合
     * return List<T>                   数据集合
     */
    public List<T> getData() {
        // Unlike BaseListAdapter.getData, this returns null until something is added or set.
        return data;
    }

    /**
     * 根据索引值获取数据
     * @param index                      索引值
     * @return T                         数据
     */
    public T getItem(int index) {
        return data == null ? null : data.get(index);
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 插入索引（开始）数据集合
     *
     * @param collection
     */
    public void insertAll(int position, Collection<T> collection) {
        if (collection == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(position, collection);
        notifyDataSetChanged();
    }

    /**
     * 插入索引（开始）数据数组
     * @param items                  数组数据
     */
    public void insertItems(int position, T... items) {

        if (items == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        for (T t : items) {
            data.add(position, t);
            // The position advances so the items keep their argument order.
            position = position + 1;
        }
        notifyDataSetChanged();
    }

    /**
     * 判断列表是否数据为空
     */
    public boolean isEmpty() {
        return this.getItemCount() == 0 ? true :false;
    }

    /**
     * 实现列表布局
     * @param recyclerViewHolder        列表Item的ViewHolder
     * @param position                  根据索引值设置列表布局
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
        // Requires a list that holds index; only that row is notified.
        data.remove(index);
        notifyItemRemoved(index);
    }

    public boolean moveItem(int fromPosition, int toPosition) {
        // Example from 2 to 5: after the swap, notifyItemMoved(2, 5) leaves the old item 5 shown
        // at 4, so it is moved from 4 back to 2. From 5 to 2 the second move goes from 3 to 5.
        // Adjacent positions need only the first move.
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (toPosition - fromPosition > 1) {
            notifyItemMoved(toPosition - 1, fromPosition);
        } else if (fromPosition - toPosition > 1) {
            notifyItemMoved(toPosition + 1, fromPosition);
        }
        return true;
    }

    public void setData(Collection<T> collection) {
        // Replaces the rows but leaves page unchanged, so paging state has to be reset separately.
        data = new ArrayList<T>();
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void setDataArray(T... items) {

        data = new ArrayList<T>();
        if (items != null) {
            for (T t : items) {
                data.add(t);
            }
        }
        notifyDataSetChanged();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    //获取item总数
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
