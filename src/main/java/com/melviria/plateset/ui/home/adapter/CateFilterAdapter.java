/*
 * Shows a single-choice row of color filter names and reports a new choice to an optional
 * listener. bindItem marks a row as selected (through the text view's selected state) when its
 * position equals selectedPosition. onItemClick moves that index, rebinds the old and new rows,
 * then calls onColorSelected. Call setSelectedPosition before the data is shown to choose the
 * starting highlight, because selectedPosition otherwise starts at 0.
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

public class CateFilterAdapter extends BaseListAdapter<StoneColorBean> {

    /**
     * Index of the highlighted row. An int field starts at 0, so the first row is highlighted
     * until setSelectedPosition or a click changes it.
     */
    private int selectedPosition;
    /**
     * Row that was highlighted before the latest click, kept so that row can be rebound to clear
     * its highlight.
     */
    private int previousPosition;
    private Context context;
    /**
     * Listener type declared in CateProductFilterAdapter; this adapter calls only its
     * onColorSelected.
     */
    private CateProductFilterAdapter.OnFilterSelectListener listener;

    public CateFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_filter, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, StoneColorBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(item.getName());
        textView.setSelected(position == selectedPosition);
    }

    public void setOnFilterSelectListener(CateProductFilterAdapter.OnFilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets both indices together so the next click clears the right row; it triggers no rebind
     * itself.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        previousPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Tapping the row that is already selected changes nothing and fires no callback.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Example: with row 2 selected, tapping row 5 rebinds rows 5 and 2, so row 5 gains and row
        // 2 loses the highlight, and previousPosition becomes 5.
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        if (listener != null) {
            listener.onColorSelected(position, getItem(position));
        }
    }
}
