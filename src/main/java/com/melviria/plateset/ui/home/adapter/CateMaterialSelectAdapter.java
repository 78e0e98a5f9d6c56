/*
 * Single-choice list of material categories shown as item_cate_synth text rows. bindItem flags the
 * row at selectedPosition, and onItemClick moves the flag, marks the old and new rows changed and
 * reports the choice to an optional listener. setSelectedPosition keeps selectedPosition and
 * lastSelectedPosition equal, so a later click refreshes the correct old row.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.CateMaterialBean;

/**
 * 板材分类适配器.
 *
 */
public class CateMaterialSelectAdapter extends BaseListAdapter<CateMaterialBean> {

    private Context context;

    public CateMaterialSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Defaults to 0, so the first row appears selected before setSelectedPosition is called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_synth, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateMaterialBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_select);
        textView.setSelected(position == selectedPosition);
        textView.setText(item.getTitle());
    }

    private OnMaterialSelectListener listener;

    public void setOnItemSelectListener(OnMaterialSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Triggers no refresh. Call it before the rows are bound, or the old flag stays drawn until a
     * rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A repeat click on the current row is ignored completely, including by the listener.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(lastSelectedPosition);
        // lastSelectedPosition is overwritten only after the second notifyItemChanged has used the
        // previous value. For example, moving from row 1 to row 3 refreshes 3, then 1, then stores
        // 3.
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            CateMaterialBean bean = getItem(position);
            listener.onItemSelected(position, bean);
        }
    }

    public interface OnMaterialSelectListener {
        void onItemSelected(int position, CateMaterialBean item);
    }
}
