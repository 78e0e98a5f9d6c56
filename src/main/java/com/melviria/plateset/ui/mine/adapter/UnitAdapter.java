/*
 * Lists UnitBean entries by name and reports the tapped one to an OnUnitSelectedListener. No
 * selection state is kept in the adapter or the beans. The inflater is created once in the
 * constructor and reused for every row.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.UnitBean;

public class UnitAdapter extends BaseListAdapter<UnitBean> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setOnUnitSelectedListener is called; taps go unreported until then.
     */
    private OnUnitSelectedListener unitListener;

    public UnitAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, UnitBean item, int p) {
        holder.getTextView(R.id.tv_name).setText(item.getName());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_unit,parent,false);
    }

    public void setOnUnitSelectedListener(OnUnitSelectedListener listener){
        this.unitListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent,view,position,id);
        if(null != unitListener){
            // Only the bean is passed, not its position.
            unitListener.onUnitSelected(getItem(position));
        }
    }

    /**
     * Callback that receives the chosen unit when a row is tapped.
     */
    public interface OnUnitSelectedListener{
        void onUnitSelected(UnitBean bean);
    }
}
