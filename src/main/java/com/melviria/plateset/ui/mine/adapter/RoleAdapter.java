/*
 * Multi-choice role list: each RoleBean is a text chip whose selected look follows its isChecked
 * flag. A tap flips that flag on the bean and rebinds the row. Unlike BusinessTypeAdapter, which
 * keeps one selection by position, any number of roles can be checked here.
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
import com.melviria.plateset.model.bean.RoleBean;

public class RoleAdapter extends BaseListAdapter<RoleBean> {
    private Context context;

    public RoleAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, RoleBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        // Only the value 1 shows as selected.
        textView.setSelected(item.getIsChecked() == 1);
        textView.setText(item.getRoleName());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_business_type, parent,false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent,view,position,id);
        RoleBean ban = getItem(position);
        // 1 becomes 0; any other value becomes 1.
        ban.setIsChecked(ban.getIsChecked() == 1?0:1);
        notifyItemChanged(position);
    }
}
