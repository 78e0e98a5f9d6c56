/*
 * Binds topic recommendation banners. Each item_recom_interest row shows the banner image, with
 * img_def_banner as the placeholder, and the banner title. A click passes the tapped BannerBean to
 * AppHelper.openBanner using the constructor's context.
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
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.util.AppHelper;

/**
 * 话题推荐适配器.
 *
 */
public class BannerInterestAdapter extends BaseRecyclerAdapter<BannerBean> {

    private Context context;

    public BannerInterestAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_recom_interest, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BannerBean item, int position) {
        // The placeholder is shown until the image from getImgurlText is loaded.
        ImageLoader.loadImageWithPlaceholder(context, item.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The click position goes straight into getItem, so it must index the same list the rows
        // were bound from.
        AppHelper.openBanner(context, getItem(position));
    }
}
