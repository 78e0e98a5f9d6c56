/*
 * A full-width drop-down list of company search results. The popup is the adapter's bind-click
 * listener, so a tap on a row's bind control closes the popup and forwards that row's position and
 * company to the listener set through setListener.
 */
package com.melviria.plateset.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.binding.PopBindBusinessBinding;
import com.melviria.plateset.model.bean.BusSearchBean;
import com.melviria.plateset.ui.mine.adapter.BusinessSearchAdapter;

import java.util.List;

/**
 * 企业搜索结果下拉列表，点某行的“绑定”后关闭并回调该企业
 */
public class SearchResultPopup extends PopupWindow implements BusinessSearchAdapter.OnBindClickListener {
    private OnSearchItemClickListener listener;

    public SearchResultPopup(Context context, List<BusSearchBean> list) {
        super(context);
        PopBindBusinessBinding binding = PopBindBusinessBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        BusinessSearchAdapter adapter = new BusinessSearchAdapter(context);
        // The popup handles the adapter's bind taps itself, then relays them to its own listener.
        adapter.setOnBindClickListener(this);
        binding.rcvBusiness.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvBusiness.setAdapter(adapter);
        adapter.setData(list);
    }

    public void setListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the list below the given anchor view.
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onBindClick(int position, BusSearchBean bean) {
        // The popup closes on each bind tap, before the listener is called and even when it is
        // null.
        dismiss();
        if (listener != null) {
            listener.onSearchItemClick(position, bean);
        }
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClick(int position, BusSearchBean item);
    }
}
