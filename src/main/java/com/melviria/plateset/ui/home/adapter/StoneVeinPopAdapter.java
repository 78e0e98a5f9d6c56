/*
 * Single-choice list of stone veins shown as item_pop_cate rows. The row at selectedPosition is
 * drawn selected. Clicking a different row moves the selection, marks both affected rows changed
 * and reports the chosen StoneVeinBean to an optional listener. setSelectedPosition sets
 * selectedPosition and lastSelectedPosition together, so the first click after it refreshes the
 * right old row.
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
import com.melviria.plateset.model.bean.StoneVeinBean;

/**
 * 石材纹理 pop适配器.
 *
 */
public class StoneVeinPopAdapter extends BaseListAdapter<StoneVeinBean> {

    private Context context;

    public StoneVeinPopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both start at 0, so the first vein appears selected until setSelectedPosition is called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_pop_cate, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, StoneVeinBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        textView.setSelected(position == selectedPosition);
        textView.setText(item.getName());
    }

    private OnVeinSelectListener listener;

    public void setOnItemSelectListener(OnVeinSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only records the index and triggers no rebind of rows that are already shown.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Re-clicking the selected vein does nothing, and no callback fires.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        // Example: moving from row 2 to row 0 marks 0 and 2 changed, then lastSelectedPosition
        // becomes 0.
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            // The listener is notified only after the selection state has been updated.
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnVeinSelectListener {
        void onItemSelected(int position, StoneVeinBean item);
    }
}
