/*
 * Binds AddrItemBean rows into the item_my_address layout, putting province and city on one line
 * and the address on another. A default tag is shown only when the item's isDefault value equals
 * 1. Tapping a row opens AddressEditActivity with that row's bean.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.ui.mine.AddressEditActivity;

public class AddressAdapter extends BaseListAdapter<AddrItemBean> {

    private Context context;
    private LayoutInflater inflater;

    public AddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_my_address,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, AddrItemBean item, int position) {
        // Two spaces separate province and city; under String.format a null part prints as the
        // text "null".
        holder.getTextView(R.id.tv_name)
                .setText(String.format("%s  %s", item.getProvince(), item.getCity()));
        holder.getTextView(R.id.tv_address)
                .setText(item.getAddress());
        // Any value other than 1, including 0, hides the tag with GONE, so the tag takes no space
        // in the row.
        int isDef = item.getIsDefault();
        holder.getTextView(R.id.tv_def)
                .setVisibility(isDef == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        AddressEditActivity.startAddressEdit(context, getItem(position));
    }

}
