/*
 * Lists the market categories, each with a logo, title and summary in an inflated row layout;
 * tapping one opens the posting screen for that category.
 */
package com.melviria.plateset.ui.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.ui.market.PostMarketActivity;

public class TypeItemAdapter extends BaseListAdapter<SupplyTypeBean> {

    private Context context;

    public TypeItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_market_type, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplyTypeBean item, int position) {
        ImageLoader.loadImageWithContext(context, item.getLogo(), holder.getImageView(R.id.iv_img));
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        holder.getTextView(R.id.tv_desc).setText(item.getSummary());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The bean at the tapped position is handed whole to the posting screen, so it opens for
        // that category.
        PostMarketActivity.start(context, getItem(position));
    }
}
