/*
 * Renders SupplyTypeBean titles in item_market_title as a one-of-many choice and highlights the
 * row whose position matches selectedPosition. onItemClick ignores taps on the current row;
 * otherwise it updates selectedPosition, rebinds the new and previous rows, then passes the new
 * position and bean to the listener. Between calls previousPosition equals selectedPosition, so
 * the next change knows which row to clear.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.SupplyTypeBean;

/**
 * 供求类型
 */
public class SupplyTypeAdapter extends BaseListAdapter<SupplyTypeBean> {

    private Context context;
    private int previousPosition;
    private int selectedPosition;

    private OnSupplyTypeSelectListener listener;

    public SupplyTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_market_title,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplyTypeBean item, int position) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setSelected(position == selectedPosition);
        tvName.setText(item.getTitle());
    }

    public void setListener(OnSupplyTypeSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        previousPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Returning early stops a repeat tap from rebinding rows or firing the listener again.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Example: with row 0 selected, tapping row 2 sets selectedPosition to 2, rebinds rows 2
        // and 0, then sets previousPosition to 2.
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        if (listener != null) {
            listener.onSupplyTypeSelected(position, getItem(position));
        }
    }

    public interface OnSupplyTypeSelectListener {
        void onSupplyTypeSelected(int position, SupplyTypeBean item);
    }

}
