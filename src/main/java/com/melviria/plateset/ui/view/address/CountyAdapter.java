/*
 * Lists counties for the picker and highlights the clicked row. On each new click it posts the
 * county on RxBus as code 51 with type 31, which makes the dialog record it and close.
 */
package com.melviria.plateset.ui.view.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.model.bean.AddrCountyBean;
import com.melviria.plateset.model.bean.AddrPickerBean;

public class CountyAdapter extends BaseListAdapter<AddrCountyBean> {
    private LayoutInflater inflater;
    private Context context;

    /**
     * -1 means no county has been picked yet.
     */
    private int previousPosition = -1;
    /**
     * A row is highlighted only if both its position and its object match, so after setData with a
     * new list, no row stays highlighted.
     */
    private int selectedPosition = -1;
    private AddrCountyBean selectedItem;

    public CountyAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address_picker, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder cell, AddrCountyBean item, int position) {
        TextView tvName = cell.findView(R.id.tv_address);
        tvName.setText(item.getCountyName());
        tvName.setSelected(position == selectedPosition && item == selectedItem ? true : false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Clicking the same county again posts nothing, so the dialog is not asked to close twice.
        if (position == selectedPosition && getItem(position) == selectedItem) return;
        selectedPosition = position;
        selectedItem = getItem(position);
        notifyItemChanged(position);
        // The old row is redrawn before previousPosition moves on, so its highlight gets cleared.
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        // 51: 地址选择事件，31: 区县
        RxBus.getInstance().postEvent(51, new AddrPickerBean(getItem(selectedPosition), 31));
    }

}
