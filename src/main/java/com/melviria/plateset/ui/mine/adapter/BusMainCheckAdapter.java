/*
 * Shows a list of BusMainBean entries as selectable text chips in the item_business_type layout.
 * Each chip's selected look follows the bean's isChecked flag. A click flips that flag on the bean
 * itself and rebinds only that row, so several rows can be checked at once. The caller reads the
 * choices back from the beans in the adapter's data.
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
import com.melviria.plateset.model.bean.BusMainBean;

public class BusMainCheckAdapter extends BaseListAdapter<BusMainBean> {
    private Context context;

    public BusMainCheckAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusMainBean item, int p) {
        TextView textView = holder.getTextView(R.id.tv_select);
        // Only the value 1 counts as checked; 0 or any other value shows the row unselected.
        textView.setSelected(item.getIsChecked() == 1);
        textView.setText(item.getTitle());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_business_type, parent,false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        BusMainBean bean = getItem(position);
        // Toggles between 1 and 0; a value other than 1, such as 2, becomes 1 on the first click.
        bean.setIsChecked(bean.getIsChecked() == 1?0:1);
        notifyItemChanged(position);
    }
}
