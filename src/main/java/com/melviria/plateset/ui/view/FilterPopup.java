/*
 * Shows two four-column grids, for material categories and provinces, both filled from one
 * MaterialIndexBean. Each grid starts at the index passed in, and each tap only overwrites the
 * matching field. Complete dismisses and reports both stored indices, and Reset dismisses and
 * calls resetFilter. Closing the popup any other way sends no callback.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.binding.PopFilterSupplierBinding;
import com.melviria.plateset.model.bean.MaterialIndexBean;
import com.melviria.plateset.ui.home.adapter.AddrProvinceAdapter;
import com.melviria.plateset.ui.home.adapter.CateMaterialAdapter;

/**
 * 筛选：分类和省份各选一项，“完成”回调两个位置，“重置”回到全部。两者都关闭弹窗。
 */
public class FilterPopup extends PopupWindow {
    private OnFilterListener listener;
    /**
     * Working selection, seeded from the constructor. Category taps replace it, and only Complete
     * hands it to the listener.
     */
    private int cateIndex;
    private int provinceIndex;

    public FilterPopup(Activity activity, MaterialIndexBean data, int cateIndex, int provinceIndex) {
        super(activity);
        // The fields are seeded here so that Complete with no taps returns the caller's own
        // indices unchanged.
        this.cateIndex = cateIndex;
        this.provinceIndex = provinceIndex;
        PopFilterSupplierBinding binding = PopFilterSupplierBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        CateMaterialAdapter cateAdapter = new CateMaterialAdapter(activity);
        cateAdapter.setSelectedPosition(cateIndex);
        // Records just the tapped position. For example, opening with indices 1 and 0, tapping
        // category 4 and pressing Complete gives onFilterConfirm(4, 0).
        cateAdapter.setListener((position, item) -> this.cateIndex = position);
        binding.rcvCate.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rcvCate.setAdapter(cateAdapter);
        cateAdapter.setData(data.getCateList());

        AddrProvinceAdapter provinceAdapter = new AddrProvinceAdapter(activity);
        provinceAdapter.setSelectedPosition(provinceIndex);
        provinceAdapter.setListener((position, item) -> this.provinceIndex = position);
        binding.rcvArea.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rcvArea.setAdapter(provinceAdapter);
        provinceAdapter.setData(data.getProvinceList());

        binding.tvComplete.setOnClickListener(v -> {
            // The popup closes before the listener is told, and also when no listener is set.
            dismiss();
            if (listener != null) listener.onFilterConfirm(this.cateIndex, this.provinceIndex);
        });
        binding.tvReset.setOnClickListener(v -> {
            // The stored indices stay as they are. The listener's resetFilter alone decides what
            // resetting means.
            dismiss();
            if (listener != null) listener.resetFilter();
        });
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onFilterConfirm(int cateIndex, int provinceIndex);

        void resetFilter();
    }
}
