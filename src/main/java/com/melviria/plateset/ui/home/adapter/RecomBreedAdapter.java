/*
 * Recommended stone breeds. Each item_recom_breed row shows the cover image with a placeholder,
 * the recommendation tag and the stone name. A click opens PlateDetailActivity for the tapped
 * item's stone id.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.RecomBreedBean;
import com.melviria.plateset.ui.mine.PlateDetailActivity;

/**
 * 品类推荐适配器.
 *
 */
public class RecomBreedAdapter extends BaseRecyclerAdapter<RecomBreedBean> {

    private Context context;

    public RecomBreedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_recom_breed, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, RecomBreedBean item, int position) {
        // img_def_banner fills the image view until the cover image loads.
        ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_tag).setText(item.getRecTag());
        holder.getTextView(R.id.tv_name).setText(item.getStoneName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The base onItemClick runs before the detail page is started with the item's stone id.
        PlateDetailActivity.start(context, getItem(position).getStoneId());
    }
}
