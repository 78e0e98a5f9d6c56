/*
 * Shows material categories by title as a single-choice filter list. setSelectedPosition seeds the
 * choice and bindItem highlights the matching row. onItemClick moves the highlight, refreshes the
 * old and new rows and passes the newly chosen material to the listener when one is set.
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
 * 分类筛选-材料
 */
public class CateMaterialAdapter extends BaseListAdapter<CateMaterialBean> {

    private Context context;
    /**
     * Highlighted row; it defaults to 0, so the first material appears selected until another
     * position is set.
     */
    private int selectedPosition;
    /**
     * Previously highlighted row, needed so it can be redrawn without its highlight after a tap.
     */
    private int lastPosition;

    public CateMaterialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_filter, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateMaterialBean cateMaterialBean, int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(cateMaterialBean.getTitle());
        textView.setSelected(position == selectedPosition);
    }

    private CateMaterialSelectListener listener;

    public void setListener(CateMaterialSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps both positions equal so the next tap clears the right row; nothing is redrawn here.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        lastPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A repeated tap on the chosen row is ignored: no refresh and no callback.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(lastPosition);
        // lastPosition moves only after both refresh calls, so the old row is the one cleared;
        // going from 1 to 4, rows 4 and 1 redraw, then lastPosition becomes 4.
        lastPosition = selectedPosition;
        if (listener != null) {
            listener.onSelected(position, getItem(position));
        }
    }

    public interface CateMaterialSelectListener {

        void onSelected(int position, CateMaterialBean cateMaterialBean);
    }

}
