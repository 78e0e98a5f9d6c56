/*
 * Fills the shared list popup with a one-column list of material categories and marks the entry at
 * selectedIndex. Picking a row closes the popup, then reports the row's position and category to
 * the listener set through setListener.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.model.bean.CateMaterialBean;
import com.melviria.plateset.ui.home.adapter.CateMaterialSelectAdapter;

import java.util.List;

/**
 * 分类下拉列表，选中后关闭并回调
 */
public class CateMaterialPopup extends ListPopup {
    /**
     * May stay null. A pick then just closes the popup, because the handler checks for null at the
     * time of the tap.
     */
    private OnCateMaterialSelectListener listener;

    public CateMaterialPopup(Activity activity, List<CateMaterialBean> dataList, int selectedIndex) {
        super(activity);
        CateMaterialSelectAdapter adapter = new CateMaterialSelectAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setOnItemSelectListener((position, item) -> {
            // The popup is dismissed before the listener runs, even when there is no listener.
            dismiss();
            if (listener != null) listener.onCateSelected(position, item);
        });
        binding.rcvCate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setListener(OnCateMaterialSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCateMaterialSelectListener {
        void onCateSelected(int position, CateMaterialBean item);
    }
}
