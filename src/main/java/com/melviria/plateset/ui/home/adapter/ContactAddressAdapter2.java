/*
 * Lists contact addresses, one row each, and passes the tapped ContactAddressBean to an optional
 * OnAddressSelectListener. Each row shows province, city and street address joined into one line.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.ContactAddressBean;

public class ContactAddressAdapter2 extends BaseListAdapter<ContactAddressBean> {

    private LayoutInflater inflater;
    private Context context;
    private OnAddressSelectListener listener;

    public ContactAddressAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, ContactAddressBean item, int position) {
        // Joins the three parts with single spaces. For example, province "A", city "B" and
        // address "C 12" give "A B C 12". String.format writes a null part as the text "null".
        holder.getTextView(R.id.tv_name).setText(String.format("%s %s %s",
                item.getProvince(), item.getCity(), item.getAddress()));
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // With no listener set, a tap only runs the base handler.
        if (listener != null) {
            listener.onAddressSelected(getItem(position));
        }
    }

    /**
     * Receives the whole bean of the tapped address, so the caller can read any of its fields.
     */
    public interface OnAddressSelectListener {
        void onAddressSelected(ContactAddressBean bean);
    }
}
