/*
 * Shows category tabs with one marked as selected: bindItem selects the tab whose index equals
 * selectedPosition. A click on another tab moves the selection, redraws only the old and new tabs,
 * and tells the listener. Both position fields start at 0, so setSelectedPosition is the way to
 * pick a different starting tab.
 */
package com.melviria.plateset.ui.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.SupplyTypeBean;

public class TypeTabAdapter extends BaseListAdapter<SupplyTypeBean> {

    private Context context;

    private TypeTabListener listener;

    /**
     * Index drawn as selected; lastPosition holds the previous selection so its tab can be redrawn
     * unselected.
     */
    private int selectedPosition;

    private int lastPosition;

    public TypeTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_market_title, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplyTypeBean item, int position) {
        TextView tv_name = (TextView)holder.getTextView(R.id.tv_name);
        tv_name.setSelected(position == selectedPosition);
        tv_name.setText(item.getTitle());
    }

    public void setListener(TypeTabListener listener) {
        this.listener = listener;
    }

    /**
     * Sets both fields together so the next click clears the right tab. It does not notify the
     * adapter, so it takes effect on the next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Tapping the current tab does nothing, and the listener is not called again.
        if (position == selectedPosition){
            return;
        }
        this.selectedPosition = position;
        // For example, moving from tab 2 to tab 5 redraws 5 as selected and 2 as unselected, then
        // lastPosition becomes 5 for the next click.
        notifyItemChanged(position);
        notifyItemChanged(lastPosition);
        this.lastPosition = selectedPosition;
        if (listener != null){
            listener.onTypeSelected(position, getItem(position));
        }
    }

    public interface TypeTabListener {

        void onTypeSelected(int position, SupplyTypeBean bean);
    }
}
