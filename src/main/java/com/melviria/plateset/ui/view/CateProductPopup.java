/*
 * Fills the shared list popup with a vertical list of sort options built from the given category
 * beans, with the row at selectedIndex marked. A choice dismisses the popup and then goes to the
 * listener's onStoneCateSelected with its position and bean.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.ui.home.adapter.CateProductSynthAdapter;

import java.util.List;

/**
 * 排序下拉列表（综合 / 拼音），选中后关闭并回调
 */
public class CateProductPopup extends ListPopup {
    /**
     * Nullable. The selection handler checks it when a row is picked, not when the popup is built.
     */
    private OnCateProductSelectListener listener;

    public CateProductPopup(Activity activity, List<CateProductBean> dataList, int selectedIndex) {
        super(activity);
        CateProductSynthAdapter adapter = new CateProductSynthAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setOnItemSelectListener((position, item) -> {
            // Dismisses before notifying, so the popup closes whether or not a listener is set.
            dismiss();
            if (listener != null) listener.onStoneCateSelected(position, item);
        });
        binding.rcvCate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setListener(OnCateProductSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCateProductSelectListener {
        void onStoneCateSelected(int position, CateProductBean item);
    }
}
