/*
 * Shows four grids, for category, vein, colour and first letter, from one HomeProductIndex. Each
 * grid starts at the index it was given. This object is the selection listener for all four
 * adapters, and it only records the tapped positions in its own fields. Complete dismisses and
 * reports the four stored indices, and Reset dismisses and calls onFilterReset. If the popup
 * closes any other way, the listener gets nothing and the picks are lost.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.binding.PopFilterBinding;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.HomeProductIndex;
import com.melviria.plateset.model.bean.StoneColorBean;
import com.melviria.plateset.model.bean.StoneLetterBean;
import com.melviria.plateset.model.bean.StoneVeinBean;
import com.melviria.plateset.ui.home.adapter.CateFilterAdapter;
import com.melviria.plateset.ui.home.adapter.CateProductFilterAdapter;
import com.melviria.plateset.ui.home.adapter.StoneLetterAdapter;
import com.melviria.plateset.ui.home.adapter.StoneVeinAdapter;

/**
 * 产品筛选：分类、纹理、颜色、首字母各选一项，“完成”回调四个位置，“重置”回到全部。两者都关闭弹窗。
 */
public class FilterPickerDialog extends PopupWindow implements CateProductFilterAdapter.OnFilterSelectListener {
    private OnFilterSelectListener listener;
    /**
     * The working selection, starting from the caller's index and overwritten by each tap in its
     * grid. It reaches the caller only through Complete.
     */
    private int cateIndex;
    private int veinIndex;
    private int colorIndex;
    private int letterIndex;

    public FilterPickerDialog(Activity activity, HomeProductIndex data, int cateIndex, int veinIndex,
                              int colorIndex, int letterIndex) {
        super(activity);
        // The fields are copied before any adapter exists, so a Complete tap with no grid taps
        // reports back exactly the indices passed in.
        this.cateIndex = cateIndex;
        this.veinIndex = veinIndex;
        this.colorIndex = colorIndex;
        this.letterIndex = letterIndex;
        PopFilterBinding binding = PopFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        CateProductFilterAdapter cateAdapter = new CateProductFilterAdapter(activity);
        cateAdapter.setSelectedPosition(cateIndex);
        // This one object receives taps from all four grids, and each grid calls its own method
        // here.
        cateAdapter.setOnItemSelectListener(this);
        setGrid(activity, binding.cateList, cateAdapter);
        // The data is set after the selected position, listener and layout manager are in place.
        // getCateList, like the other three lists, comes from the data object passed in.
        cateAdapter.setData(data.getCateList());

        StoneVeinAdapter veinAdapter = new StoneVeinAdapter(activity);
        veinAdapter.setSelectedPosition(veinIndex);
        veinAdapter.setOnFilterSelectListener(this);
        setGrid(activity, binding.grainList, veinAdapter);
        veinAdapter.setData(data.getVeinList());

        CateFilterAdapter colorAdapter = new CateFilterAdapter(activity);
        colorAdapter.setSelectedPosition(colorIndex);
        colorAdapter.setOnFilterSelectListener(this);
        setGrid(activity, binding.colorList, colorAdapter);
        colorAdapter.setData(data.getColorList());

        StoneLetterAdapter letterAdapter = new StoneLetterAdapter(activity);
        letterAdapter.setSelectedPosition(letterIndex);
        letterAdapter.setListener(this);
        setGrid(activity, binding.initialList, letterAdapter);
        letterAdapter.setData(data.getLetterList());

        // Example: opened with indices 2, 0, 0, 0, the user taps colour position 3 and then
        // Complete, so the listener gets onFilterSelected(2, 0, 3, 0).
        binding.completeText.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onFilterSelected(this.cateIndex, this.veinIndex, this.colorIndex, this.letterIndex);
        });
        // Reset does not touch the stored indices here. Only the listener's onFilterReset decides
        // what the screen goes back to.
        binding.resetText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onFilterReset();
        });
    }

    /**
     * Shared setup for the four grids: four columns each, with the grid's own nested scrolling
     * turned off.
     */
    private static void setGrid(Activity activity, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProductSelected(int position, CateProductBean item) {
        // Only the position is kept. The category bean itself is not stored or passed on.
        cateIndex = position;
    }

    @Override
    public void onVeinSelected(int position, StoneVeinBean item) {
        veinIndex = position;
    }

    @Override
    public void onColorSelected(int position, StoneColorBean item) {
        colorIndex = position;
    }

    @Override
    public void onLetterSelected(int position, StoneLetterBean item) {
        letterIndex = position;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(int cateIndex, int veinIndex, int colorIndex, int letterIndex);

        void onFilterReset();
    }
}
