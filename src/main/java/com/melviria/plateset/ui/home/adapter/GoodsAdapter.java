/*
 * Shows goods cover images in a grid, each cell an ImageView built in code and sized so three
 * cells fit across the value read as screen width. BusinessHomeAdapter creates one of these for
 * each company row. Tapping an image opens the circle detail screen with that goods item's id.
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
import com.melviria.plateset.model.bean.GoodsBean;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.util.DensityUtil;

public class GoodsAdapter extends BaseListAdapter<GoodsBean> {

    private Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // This id has to match the holder.findView(R.id.iv_img) lookup in onBindViewHolder.
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int screenWidth = DensityUtil.getScreenSize(context, 1);
        // 20dp is taken off each side and the rest split into three; if screenWidth is 1080 and
        // dp2px(20) gives 60, margin is 120 and each cell is (1080 - 120) / 3 = 320 pixels wide.
        int margin = DensityUtil.dp2px(context, 20) * 2;
        int width = (screenWidth - margin) / 3;
        // Height keeps a 111 to 75 width-to-height ratio with integer division; a 320 width gives
        // 320 * 75 / 111 = 216.
        int height = width * 75 / 111;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        // 4dp on every side separates neighbouring cells.
        layoutParams.leftMargin = DensityUtil.dp2px(context, 4);
        layoutParams.rightMargin = DensityUtil.dp2px(context, 4);
        layoutParams.topMargin = DensityUtil.dp2px(context, 4);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 4);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, GoodsBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Opens the detail screen with the id of the tapped goods item after the base class
        // handles the click.
        CircleDetailActivity.start(context, getItem(position).getId());
    }

}
