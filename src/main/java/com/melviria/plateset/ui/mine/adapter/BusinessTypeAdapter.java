/*
 * Single-choice list of RoleBean rows in which the adapter, not the beans, tracks the selected
 * row. setSelectedPosition seeds both position fields. A click on a different row moves the
 * selection, repaints the old and new rows, then reports the new role to the registered
 * OnRoleSelectedListener.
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

public class BusinessTypeAdapter extends BaseListAdapter<RoleBean> {
    /**
     * The row last drawn as selected, kept so the click handler knows which row to repaint as
     * unselected.
     */
    private int selectedPosition;
    /**
     * The row bindItem draws as selected; it is 0 until setSelectedPosition runs.
     */
    private int currentPosition;
    private Context context;
    private OnRoleSelectedListener roleListener;

    public BusinessTypeAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, RoleBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        // Selection depends only on position, so the bean's own fields play no part here.
        textView.setSelected(position == currentPosition);
        textView.setText(item.getRoleName());
    }
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_business_type, parent,false);
    }

    public void setOnRoleSelectedListener(OnRoleSelectedListener roleListener) {
        this.roleListener = roleListener;
    }

    public void setSelectedPosition(int position){
        currentPosition = position;
        selectedPosition = position;
    }
    public interface OnRoleSelectedListener{
        /**
         * 回调角色
         */
        void onRoleSelected(int index, RoleBean roleBean);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent,view,position,id);
        // Clicking the row that is already selected does nothing and fires no callback.
        if(position == currentPosition){
            return;
        }
        currentPosition = position;
        // Both rows are refreshed before selectedPosition is overwritten, so the old row is still
        // known when it is repainted. Example: with the selection at 2 and a click on 5, rows 5
        // and 2 redraw, then selectedPosition becomes 5.
        notifyItemChanged(currentPosition);
        notifyItemChanged(selectedPosition);
        selectedPosition = currentPosition;
        if(null != roleListener){
            roleListener.onRoleSelected(position, getItem(position));
        }
    }
}
