/*
 * Lists contact people with a name and phone number per row, and hands the tapped contact's phone
 * string to an OnContactCallListener. The listener is optional and is set through
 * setOnContactCallListener. Without one, a tap only runs the base click handling.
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
import com.melviria.plateset.model.bean.ContactPersonBean;

public class ContactAdapter extends BaseListAdapter<ContactPersonBean> {

    /**
     * Built once in the constructor from the given context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private Context context;
    private OnContactCallListener listener;

    public ContactAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_contact, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, ContactPersonBean item, int position) {
        holder.getTextView(R.id.tv_name).setText(item.getName());
        holder.getTextView(R.id.tv_tel).setText(item.getPhone());
    }

    public void setOnContactCallListener(OnContactCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The phone of the item at the tapped position is passed as it is; an empty or null number
        // is not checked here.
        if (listener != null) {
            listener.onContactCall(getItem(position).getPhone());
        }
    }

    /**
     * Callback for a tapped contact, receiving only that contact's phone string.
     */
    public interface OnContactCallListener {
        void onContactCall(String phone);
    }
}
