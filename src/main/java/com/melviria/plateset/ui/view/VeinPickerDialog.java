/*
 * Shows the vein list in a popup list: the constructor fills it and marks the entry at
 * selectedIndex, and picking an entry closes the popup before the listener set through
 * setOnVeinSelectListener receives the position and item.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.model.bean.StoneVeinBean;
import com.melviria.plateset.ui.home.adapter.StoneVeinPopAdapter;

import java.util.List;

/**
 * 纹理下拉列表，选中后关闭并回调
 */
public class VeinPickerDialog extends ListPopup {
    /**
     * Set after construction; while it is null, picks still close the popup but report nothing.
     */
    private OnVeinSelectListener listener;

    public VeinPickerDialog(Activity activity, List<StoneVeinBean> dataList, int selectedIndex) {
        super(activity);
        StoneVeinPopAdapter adapter = new StoneVeinPopAdapter(activity);
        adapter.setSelectedPosition(selectedIndex);
        adapter.setOnItemSelectListener((position, item) -> {
            dismiss();
            if (listener != null) listener.onVeinSelected(position, item);
        });
        binding.rcvCate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcvCate.setAdapter(adapter);
        adapter.setData(dataList);
    }

    public void setOnVeinSelectListener(OnVeinSelectListener listener) {
        this.listener = listener;
    }

    public interface OnVeinSelectListener {
        void onVeinSelected(int position, StoneVeinBean item);
    }
}
