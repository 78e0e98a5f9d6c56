/*
 * Single-choice list of product categories shown as item_cate_synth text rows. bindItem marks the
 * row at selectedPosition, and onItemClick moves the mark, marks the old and new rows changed and
 * notifies an optional listener. setSelectedPosition writes both selectedPosition and
 * lastSelectedPosition, so the first click after it refreshes the right old row.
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

/**
 * 板材分类适配器.
 *
 */
public class CateProductSynthAdapter extends BaseListAdapter<CateProductBean> {

    private Context context;

    public CateProductSynthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both default to 0, so the first row starts out selected.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_synth, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateProductBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        textView.setSelected(position == selectedPosition);
        textView.setText(item.getName());
    }

    private OnSynthProductSelectListener listener;

    public void setOnItemSelectListener(OnSynthProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index. Rows that are already bound show the old selection until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Re-clicking the selected row is a no-op with no refresh and no listener call.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Example: with row 3 selected, clicking row 1 marks 1 and 3 changed, then
        // lastSelectedPosition becomes 1 for the next click.
        notifyItemChanged(position);
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnSynthProductSelectListener {
        void onItemSelected(int position, CateProductBean item);
    }
}
