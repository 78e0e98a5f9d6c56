/*
 * Base for the single-list dropdowns. It inflates the pop_cate layout into binding and sets a
 * full-width, content-high, focusable window. Each subclass then attaches its own adapter and
 * layout manager to binding.rcvCate.
 */
package com.melviria.plateset.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melviria.plateset.binding.PopCateBinding;

/**
 * 下拉列表弹窗（pop_cate）：全宽，点击外部关闭；子类填充列表
 */
abstract class ListPopup extends PopupWindow {
    /**
     * Exposed to subclasses so they can reach rcvCate in the inflated layout.
     */
    protected final PopCateBinding binding;

    ListPopup(Activity activity) {
        super(activity);
        binding = PopCateBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take input itself, and outside-touchable lets a touch outside it
        // close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
