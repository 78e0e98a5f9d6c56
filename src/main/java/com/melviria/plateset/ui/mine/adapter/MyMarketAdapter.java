/*
 * Lists SupplyBean posts in item_my_market with the first picture, the content text and the date
 * string. A row tap opens MarketDetailActivity with the post's id. getFirstImage guards the image
 * lookup so that posts without pictures still bind.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.ui.market.MarketDetailActivity;

import java.util.List;

public class MyMarketAdapter extends BaseRecyclerAdapter<SupplyBean> {

    private Context context;

    public MyMarketAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_market,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplyBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, getFirstImage(item),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getContent());
        holder.getTextView(R.id.tv_time).setText(item.getcDate());
    }

    /**
     * Returns the first entry of the image array, or an empty string when the bean or the array is
     * null or the array is empty. For example, an array of three paths gives the first path, and
     * an empty array gives "".
     */
    private String getFirstImage(SupplyBean item) {
        if (item == null) {
            return "";
        }
        List<String> images = item.getImgArr();
        if (images == null || images.size() == 0) {
            return "";
        }
        return images.get(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        MarketDetailActivity.start(context, getItem(position).getId());
    }

}
