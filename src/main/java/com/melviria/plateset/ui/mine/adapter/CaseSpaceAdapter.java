/*
 * Lists CaseSpaceBean items as name labels in item_case_space, and the user can toggle each one on
 * or off on its own. The selection lives on the beans, not in the adapter. A tap flips the bean's
 * select flag and asks for that row to be rebound, and bindItem then copies the flag onto the
 * label's selected state.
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
import com.melviria.plateset.model.bean.CaseSpaceBean;

public class CaseSpaceAdapter extends BaseListAdapter<CaseSpaceBean> {

    private Context context;

    public CaseSpaceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_case_space,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CaseSpaceBean item, int position) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        // This is set to true or false on every bind, so a reused row view cannot keep an earlier
        // item's state.
        tvName.setSelected(item.isSelect());
        tvName.setText(item.getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CaseSpaceBean item = getItem(position);
        // Only the clicked row is redrawn; bindItem reads the state back from the bean.
        item.setSelect(!item.isSelect());
        notifyItemChanged(position);
    }

}
