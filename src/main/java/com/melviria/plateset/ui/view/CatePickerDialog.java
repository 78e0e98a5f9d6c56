/*
 * Fills the shared list popup with a vertical list of product categories and marks the row at
 * selectedIndex. Choosing a row dismisses the popup and then hands the position and category to
 * the listener registered with setOnCateSelectListener.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.ui.home.adapter.CateProductAdapter;

import java.util.List;

/**
 * 分类下拉列表，选中后关闭并回调
 */
public class CatePickerDialog extends ListPopup {
    /**
     * Read at tap time, so it can be registered any time before the user picks. If it is null, a
     * pick only closes the popup.
     */
    private OnCateSelectListener listener;

    public CatePickerDialog(Activity activity, List<CateProductBean> dataList, int selectedIndex) {
        super(activity);
        CateProductAdapter adapter = new CateProductAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setListener((position, item) -> {
            // The popup is dismissed first, and the callback runs only if a listener exists.
            dismiss();
            if (listener != null) listener.onCateSelected(position, item);
        });
        binding.rcvCate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setOnCateSelectListener(OnCateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCateSelectListener {
        void onCateSelected(int position, CateProductBean item);
    }
}
