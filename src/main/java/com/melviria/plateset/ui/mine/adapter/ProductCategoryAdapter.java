/*
 * Keeps a single-choice list of CateProductBean names in item_market_title and draws the row at
 * selectedPosition as selected. A tap on another row moves the selection, rebinds the old and new
 * rows, and reports the new choice to the listener. A repeat tap on the current row is ignored, so
 * the listener hears only real changes.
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
import com.melviria.plateset.model.bean.CateProductBean;

/**
 * 产品品类列表
 */
public class ProductCategoryAdapter extends BaseListAdapter<CateProductBean> {

    private Context context;
    private int previousPosition;
    private int selectedPosition;

    private OnProductSelectListener listener;

    public ProductCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_market_title,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateProductBean item, int position) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setSelected(position == selectedPosition);
        tvName.setText(item.getName());
    }

    public void setListener(OnProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Both fields get the same value, so the next tap clears this row; calling this after binding
     * redraws no row, and bound rows keep their look until they are rebound.
     */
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
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        if (listener != null) {
            listener.onProductSelected(position, getItem(position));
        }
    }

    public interface OnProductSelectListener {
        void onProductSelected(int position, CateProductBean item);
    }

}
