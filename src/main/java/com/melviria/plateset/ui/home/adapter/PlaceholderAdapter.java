/*
 * Inflates the case item layout for every string entry without filling it, so the item count alone
 * decides how many such rows appear.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;

public class PlaceholderAdapter extends BaseListAdapter<String> {

    private Context context;

    public PlaceholderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_home_case, parent, false);
    }

    /**
     * Nothing is bound here, so each row shows whatever the layout itself defines.
     */
    @Override
    public void bindItem(BaseViewHolder holder, String item, int position) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

}
