/*
 * Lists contact people with a name, phone number and default tag, and opens ContactEditActivity
 * for a tapped contact. The LayoutInflater is built once from the constructor's context and reused
 * for every row.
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
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.ui.mine.ContactEditActivity;

public class ContactAdapter extends BaseListAdapter<ContactPersonBean> {
    /**
     * Created in the constructor so that createItemView does not look it up for each row.
     */
    private LayoutInflater inflater;
    private Context context;
    public ContactAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ContactPersonBean item, int p) {
        holder.getTextView(R.id.tv_name).setText(item.getName());
        holder.getTextView(R.id.tv_tel).setText(item.getPhone());
        // The default tag shows only when isDefault equals 1; GONE frees its space otherwise.
        holder.getTextView(R.id.tv_def).setVisibility(item.getIsDefault() == 1?View.VISIBLE:View.GONE);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_bus_contact,parent,false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent,view,position,id);
        // Passes the tapped contact's bean, together with the adapter's context, to
        // ContactEditActivity.start.
        ContactEditActivity.start(context,getItem(position));
    }
}
