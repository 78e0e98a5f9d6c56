/*
 * Single-choice list of stone colors shown as item_pop_cate rows. bindItem flags the row at
 * selectedPosition, and onItemClick moves the flag, marks the old and new rows changed and reports
 * the chosen StoneColorBean to an optional listener. selectedPosition and lastSelectedPosition
 * stay equal between clicks. setSelectedPosition keeps them equal too, so the next click redraws
 * the right previous row.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.StoneColorBean;

/**
 * 石材颜色 pop适配器.
 *
 */
public class StoneColorPopAdapter extends BaseListAdapter<StoneColorBean> {

    private Context context;

    public StoneColorPopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both default to 0, so the first color is drawn selected before setSelectedPosition is
     * called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_pop_cate, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, StoneColorBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        textView.setSelected(position == selectedPosition);
        textView.setText(item.getName());
    }

    private OnColorSelectListener listener;

    public void setOnItemSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Triggers no refresh. Rows already shown keep their old flag until they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A click on the current color is ignored, including by the listener.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        // The old index is refreshed before lastSelectedPosition is overwritten. For example,
        // moving from 1 to 4 refreshes 4, then 1, then stores 4.
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            // The listener gets the position together with the bean found at that position.
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnColorSelectListener {
        void onItemSelected(int position, StoneColorBean item);
    }
}
