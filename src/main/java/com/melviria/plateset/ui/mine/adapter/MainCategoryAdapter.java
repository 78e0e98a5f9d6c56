/*
 * Shows CateMainBean category names in item_market_title as a single-choice list, drawing the row
 * at selectedPosition as selected. A tap on a different row moves the selection, rebinds both the
 * new and the old row, and tells the listener. Tapping the row that is already selected does
 * nothing. setSelectedPosition sets the starting choice without any redraw or callback.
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
import com.melviria.plateset.model.bean.CateMainBean;

public class MainCategoryAdapter extends BaseListAdapter<CateMainBean> {

    private Context context;
    /**
     * This is the row to clear on the next change, and it stays equal to selectedPosition between
     * taps.
     */
    private int previousPosition;
    private int selectedPosition;

    private OnMainCategorySelectListener listener;

    public MainCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_market_title,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateMainBean item, int position) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setSelected(position == selectedPosition);
        tvName.setText(item.getCateName());
    }

    public void setListener(OnMainCategorySelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        previousPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Both rows must be rebound, the new one to turn its selected state on and the old one to
        // turn it off, because bindItem compares each row against selectedPosition.
        // previousPosition is updated only after the old row has been notified.
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        if (listener != null) {
            listener.onMainCategorySelected(position, getItem(position));
        }
    }

    public interface OnMainCategorySelectListener {
        void onMainCategorySelected(int position, CateMainBean item);
    }

}
