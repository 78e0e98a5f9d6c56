/*
 * Lists provinces for the picker and highlights the clicked row. On each new click it posts the
 * province on RxBus as code 51 with type 11, which makes the dialog open or rebuild the city page.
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
import com.melviria.plateset.model.bean.AddrPickerBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;

public class ProvinceAdapter extends BaseListAdapter<AddrProvinceBean> {
    private LayoutInflater inflater;
    private Context context;

    /**
     * -1 means no province has been picked yet.
     */
    private int previousPosition = -1;
    private int selectedPosition = -1;

    public ProvinceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address_picker, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder cell, AddrProvinceBean item, int position) {
        TextView tvName = cell.findView(R.id.tv_address);
        tvName.setText(item.getProvinceName());
        // The highlight follows previousPosition, which equals selectedPosition once a click has
        // been handled; no item check is made, unlike the city and county lists.
        tvName.setSelected(position == previousPosition? true : false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Only the position is compared, so clicking the current row again posts nothing.
        if (position == selectedPosition) return;
        selectedPosition = position;
        notifyItemChanged(position);
        // The old row is redrawn before previousPosition moves on, so its highlight gets cleared.
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        // 51: 地址选择事件，11: 省
        RxBus.getInstance().postEvent(51, new AddrPickerBean(getItem(selectedPosition), 11));
    }

}
