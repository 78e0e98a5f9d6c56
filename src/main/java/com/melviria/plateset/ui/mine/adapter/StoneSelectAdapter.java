/*
 * Lets the user pick StoneBean items from a grid of images and names in item_case_plate, in single
 * or multi selection mode as set by setSelectMode. Selection is stored on each bean's select flag,
 * and in single mode selectPosition also tracks the current row; bindItem copies the flag onto the
 * select label. When showCheck is on, beans whose isChecked equals 1 are drawn disabled, and in
 * multi mode they cannot be toggled. Changes are reported through onSingleSelected in single mode
 * and onItemToggled in multi mode.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.StoneBean;
import com.melviria.plateset.util.ToastUtils;

public class StoneSelectAdapter extends BaseRecyclerAdapter<StoneBean> {

    private Context context;
    /**
     * This is the selected row in single mode, and -1 means none. Seed it with setSelectPosition,
     * because its default of 0 is treated as an existing selection.
     */
    private int selectPosition;

    private boolean singleSelect;
    private boolean showCheck;

    private int type;
    private OnStoneSelectListener listener;

    public StoneSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_case_plate,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final StoneBean item, final int position) {
        ImageLoader.loadImageWithPlaceholder(context,
                type == 0 ? item.getCoverImg() : item.getLogo(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        final TextView tvSelect = holder.getTextView(R.id.tv_select);
        TextView ttName = holder.getTextView(R.id.tv_name);
        ttName.setText(item.getName());
        // Already-checked items are disabled only when showCheck is on, and their select state is
        // left as it is. The else branch re-enables the views so a reused row does not stay
        // disabled.
        if (showCheck && item.getIsChecked() == 1) {
            tvSelect.setEnabled(false);
            holder.itemView.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
            tvSelect.setEnabled(true);
            tvSelect.setSelected(item.isSelect());
        }
    }

    public void setListener(OnStoneSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public void setSelectMode(boolean singleSelect, boolean showCheck) {
        this.singleSelect = singleSelect;
        this.showCheck = showCheck;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (singleSelect) {
            if (position == selectPosition) {
                return;
            }
            // The old bean is cleared and its row rebound before the new one is marked; with -1
            // there is no old row to clear.
            if (selectPosition != -1) {
                getItem(selectPosition).setSelect(false);
                notifyItemChanged(selectPosition);
            }
            StoneBean item = getItem(position);
            item.setSelect(true);
            notifyItemChanged(position);
            selectPosition = position;
            if (listener != null) {
                listener.onSingleSelected(position, item);
            }
        } else {
            // In multi mode an already-checked item only shows a toast and is not toggled.
            if (showCheck && getItem(position).getIsChecked() == 1) {
                ToastUtils.showToastText("不可重复选择");
                return;
            }
            StoneBean item = getItem(position);
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
            if (listener != null) {
                listener.onItemToggled(position, item);
            }
        }
    }

    public interface OnStoneSelectListener {
        void onSingleSelected(int position, StoneBean item);
        void onItemToggled(int position, StoneBean item);
    }

}
