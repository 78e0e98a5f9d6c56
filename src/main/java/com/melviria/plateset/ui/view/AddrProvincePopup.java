/*
 * Fills the shared list popup with a four-column grid of provinces and marks the entry at
 * selectedIndex. A tap on a province closes the popup first, then passes the tapped position and
 * province to the listener given through setListener.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.ui.home.adapter.AddrProvinceAdapter;

import java.util.List;

/**
 * 省份下拉网格，选中后关闭并回调
 */
public class AddrProvincePopup extends ListPopup {
    /**
     * Optional, and it may be set after construction, because the tap handler reads it only when a
     * tap happens.
     */
    private OnAddrProvinceSelectListener listener;

    public AddrProvincePopup(Activity activity, List<AddrProvinceBean> dataList, int selectedIndex) {
        super(activity);
        AddrProvinceAdapter adapter = new AddrProvinceAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setListener((position, province) -> {
            // The popup closes before the callback runs, so it closes even when no listener is
            // set.
            dismiss();
            if (listener != null) listener.onProvinceSelected(position, province);
        });
        binding.rcvCate.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setListener(OnAddrProvinceSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddrProvinceSelectListener {
        void onProvinceSelected(int position, AddrProvinceBean item);
    }
}
