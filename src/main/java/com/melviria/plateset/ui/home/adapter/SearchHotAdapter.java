/*
 * Shows hot search results as cards with a cover image, company name and stone name. Tapping a
 * card opens the business detail screen for that card's company id. Items appear in the order
 * given, and the adapter keeps no state beyond its context.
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
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.SearchHotBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;

public class SearchHotAdapter extends BaseListAdapter<SearchHotBean> {

    private Context context;

    public SearchHotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SearchHotBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getCompanyName());
        holder.getTextView(R.id.tv_stone_name).setText(item.getStoneName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The company id, not the stone, decides the target screen, so tapping a card always leads
        // to its company page.
        BusinessDetailActivity.start(context, getItem(position).getCompanyId());
    }
}
