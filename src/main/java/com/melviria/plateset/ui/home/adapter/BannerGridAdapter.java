/*
 * Lays out banners as a grid of images sized for three across, and opens the tapped banner through
 * AppHelper.openBanner. All sizing and margins are fixed once in createItemView, so bindItem only
 * loads the image, with img_def_banner as placeholder.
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
 * 广告banner
 */
public class BannerGridAdapter extends BaseListAdapter<BannerBean> {

    private Context context;

    public BannerGridAdapter(Context context) {

        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 计算图片的宽高
        int screenWidth = DensityUtil.getScreenSize(context, 1) - DensityUtil.dpToPx(context, 20f) * 2;  // 减去两边各20dp
        // Integer division truncates; if dpToPx gives 60 for 20dp on a 1080-wide screen, 960/3
        // gives 320, and the height becomes 320*79/111 = 227.
        int itemWidth = (screenWidth / 3);
        int itemHeight = itemWidth * 79 / 111;  // 按 111:79 的比例计算高度
        RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        // These 4dp margins sit outside the computed width, so each cell takes 8dp more across
        // than itemWidth.
        itemLayoutParams.leftMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.rightMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.topMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.bottomMargin = DensityUtil.dpToPx(context, 4f);
        imageView.setLayoutParams(itemLayoutParams);
        return imageView;
    }


    @Override
    public void bindItem(BaseViewHolder holder, BannerBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getImgurlText(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The position is turned back into the same BannerBean that bindItem drew, through
        // getItem.
        AppHelper.openBanner(context, getItem(position));
    }
}
