/*
 * Shows StoneBean names in item_main_type, each with a delete icon. Taps on the icon go to the
 * listener together with the row's position and bean; nothing is removed here, and without a
 * listener the tap does nothing. Row taps only run the base class handling.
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
import com.melviria.plateset.model.bean.StoneBean;

public class MainTypeAdapter extends BaseListAdapter<StoneBean> {

    private Context context;
    private int type;
    private OnStoneDeleteListener listener;

    public MainTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_main_type,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final StoneBean item, final int position) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(item.getName());
        View ivDelete = holder.findView(R.id.iv_delete);
        // A new listener is made on every bind so the callback carries this binding's position and
        // item; a reused row view therefore reports its current item, not an earlier one.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClicked(position, item);
                }
            }
        });
    }

    public void setListener(OnStoneDeleteListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    public interface OnStoneDeleteListener {
        void onDeleteClicked(int position, StoneBean item);
    }

}
