/*
 * Single-choice list of case categories. bindItem marks the row at selectedPosition as selected,
 * and onItemClick moves that mark, marks the old and new rows changed and reports the choice to an
 * optional listener. All three share selectedPosition and lastSelectedPosition.
 * setSelectedPosition sets both to the same value, so the next click refreshes the right previous
 * row.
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
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CaseTypeBean;

/**
 * 案例分类适配器.
 *
 */
public class CaseTypeAdapter extends BaseListAdapter<CaseTypeBean> {

    private Context context;

    public CaseTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both start at 0, so the first row is drawn selected until setSelectedPosition is called.
     */
    private int selectedPosition;
    private int lastSelectedPosition;

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_case, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CaseTypeBean item, int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        // The selected flag is set on every bind, so a row that lost the selection is redrawn
        // unselected.
        textView.setSelected(position == selectedPosition);
        textView.setText(item.getName());
        ImageLoader.loadImageWithPlaceholder(context, item.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    private OnCaseTypeSelectListener listener;

    public void setOnItemSelectListener(OnCaseTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index and triggers no refresh. Rows that are already drawn keep their state
     * until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.lastSelectedPosition = selectedPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A click on the row that is already selected returns early. Nothing is refreshed and the
        // listener is not called.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Example: with row 2 selected, a click on row 5 sets selectedPosition to 5, marks rows 5
        // and 2 changed, stores 5 as the last selection, and then the listener receives 5 and its
        // item.
        notifyItemChanged(position);
        notifyItemChanged(lastSelectedPosition);
        lastSelectedPosition = selectedPosition;

        if (listener != null) {
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnCaseTypeSelectListener {
        void onItemSelected(int position, CaseTypeBean item);
    }
}
