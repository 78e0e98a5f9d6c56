/*
 * Shows banners as a horizontal row of fixed-size rounded images, and tapping one hands its
 * BannerBean to AppHelper.openBanner. createItemView sizes each ImageView from the screen once,
 * bindItem then adjusts only its margins for the position and loads the image, and onItemClick
 * maps the tapped position back to its bean.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

/**
 * 广告栏
 */
public class BannerCarouselAdapter extends BaseListAdapter<BannerBean> {

    private Context context;

    public BannerCarouselAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Width is 296/375 of the value getScreenSize returns for 1, and height keeps the 296:151
        // ratio; for 1080 that gives 852 by 434 after integer truncation.
        int itemWidth = DensityUtil.getScreenSize(context, 1) * 296 / 375;
        int itemHeight = itemWidth * 151 / 296;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));

        return imageView;

    }

    @Override
    public void bindItem(BaseViewHolder holder, BannerBean item, int position) {
        ImageView imageView = holder.findView(R.id.iv_img);
        // Copying the current params keeps the size from createItemView while both margins are
        // reassigned on every bind, so a recycled view never keeps the edge margins of an earlier
        // position; a single item gets 12dp on both sides.
        RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(imageView.getLayoutParams());
        itemLayoutParams.leftMargin = position == 0 ? DensityUtil.dpToPx(context, 12f) : DensityUtil.dpToPx(context, 10f);
        itemLayoutParams.rightMargin = position == getItemCount() - 1 ? DensityUtil.dpToPx(context, 12f) : 0;
        imageView.setLayoutParams(itemLayoutParams);

        ImageLoader.loadRoundedImage(context, item.getImgurlText(), imageView);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        AppHelper.openBanner(context, getItem(position));
    }
}
