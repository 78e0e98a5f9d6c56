/*
 * Single-choice list of plain strings for the search pop-up, shown as item_pop_search rows. The
 * row at selectedPosition is drawn selected. A click on a different row moves the selection, marks
 * the old and new rows changed and hands the chosen string to an optional listener.
 * setSelectedPosition sets both tracked indices together, so the next click refreshes the
 * previously chosen row.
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

/**
 * 筛选pop适配器.
 *
 */
public class SearchPopAdapter extends BaseListAdapter<String> {

    private Context context;

    public SearchPopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_pop_search, parent, false);
    }

    /**
     * Both start at 0, so the first entry is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public void bindItem(BaseViewHolder holder, String item, int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        // The entry text and the selected state are set here.
        textView.setText(item);
        textView.setSelected(position == selectedPosition);
    }

    private OnSearchSelectListener listener;

    public void setOnItemSelectListener(OnSearchSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index in both fields without refreshing any row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Choosing the entry that is already selected returns early, with no refresh and no
        // callback.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        // Example: moving from entry 0 to entry 2 marks 2 and 0 changed, then records 2 as the
        // previous selection.
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            // The listener receives the string itself, not a wrapper bean.
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnSearchSelectListener {
        void onItemSelected(int position, String item);
    }
}
