/*
 * Fills the shared list popup with a vertical list of stone colours and marks the row at
 * selectedIndex. A pick dismisses the popup, then passes the position and colour bean to the
 * listener from setOnColorSelectListener.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.model.bean.StoneColorBean;
import com.melviria.plateset.ui.home.adapter.StoneColorPopAdapter;

import java.util.List;

/**
 * 颜色下拉列表，选中后关闭并回调
 */
public class ColorPickerDialog extends ListPopup {
    /**
     * Checked for null when a colour is picked. Without one, picking only dismisses the popup.
     */
    private OnColorSelectListener listener;

    public ColorPickerDialog(Activity activity, List<StoneColorBean> dataList, int selectedIndex) {
        super(activity);
        StoneColorPopAdapter adapter = new StoneColorPopAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setOnItemSelectListener((position, item) -> {
            // Dismissal comes first, so the popup closes even if nothing listens.
            dismiss();
            if (listener != null) listener.onColorSelected(position, item);
        });
        binding.rcvCate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public interface OnColorSelectListener {
        void onColorSelected(int position, StoneColorBean item);
    }
}
