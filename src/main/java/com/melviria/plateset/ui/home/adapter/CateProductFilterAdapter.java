/*
 * Single-choice filter list of CateProductBean names in item_cate_filter rows. The row at
 * selectedPosition is drawn selected. A click on any other row moves the selection, marks both
 * rows changed and calls onProductSelected on an optional listener. selectedPosition and
 * lastSelectedPosition are shared between bindItem, setSelectedPosition and onItemClick.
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
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.StoneColorBean;
import com.melviria.plateset.model.bean.StoneLetterBean;
import com.melviria.plateset.model.bean.StoneVeinBean;

public class CateProductFilterAdapter extends BaseListAdapter<CateProductBean> {

    private Context context;

    public CateProductFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_filter, parent, false);
    }

    /**
     * Both start at 0, so the first filter appears selected until setSelectedPosition is called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public void bindItem(BaseViewHolder holder, CateProductBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(item.getName());
        // The flag is reapplied on every bind, so rows leave the selected state when they are
        // rebound after a move.
        textView.setSelected(position == selectedPosition);
    }

    private OnFilterSelectListener listener;

    public void setOnItemSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets both indices to the same value and triggers no refresh. The next click then marks this
     * row as the one to redraw unselected.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Clicking the current selection returns early, so the listener hears only real changes.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        // Example: moving from row 0 to row 4 marks rows 4 and 0 changed, then stores 4 before
        // reporting it.
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            // This adapter reports clicks only through onProductSelected.
            listener.onProductSelected(position, getItem(position));
        }
    }

    public interface OnFilterSelectListener {
        void onProductSelected(int position, CateProductBean item);

        void onColorSelected(int position, StoneColorBean item);

        void onVeinSelected(int position, StoneVeinBean item);

        void onLetterSelected(int position, StoneLetterBean item);
    }
}
