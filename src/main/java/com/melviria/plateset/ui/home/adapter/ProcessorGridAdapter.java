/*
 * Shows processor logos as a three-column image grid and opens BusinessDetailActivity with the
 * tapped processor's company id. createItemView fixes each cell's size and 4dp margins once,
 * bindItem only loads getLogoImg with img_def_banner as placeholder, and onItemClick maps the
 * position back to its ProcessorBean.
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
import com.melviria.plateset.model.bean.ProcessorBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.util.DensityUtil;

/**
 * 加工商 grid
 */
public class ProcessorGridAdapter extends BaseListAdapter<ProcessorBean> {

    private Context context;

    public ProcessorGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // The id lets bindItem find this view through holder.findView.
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 计算图片的宽高
        int screenWidth = DensityUtil.getScreenSize(context, 1) - DensityUtil.dpToPx(context, 20f) * 2;  // 减去两边各20dp
        // Each column gets a truncated third of the screen value from getScreenSize minus 20dp per
        // side; with 1080 and 60px for 20dp that is 320, and the height is 320*79/111 = 227.
        int itemWidth = (screenWidth / 3);
        int itemHeight = itemWidth * 79 / 111;  // 按 111:79 的比例计算高度
        RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        // The 4dp margins sit outside itemWidth, so a cell occupies itemWidth plus 8dp across.
        itemLayoutParams.leftMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.rightMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.topMargin = DensityUtil.dpToPx(context, 4f);
        itemLayoutParams.bottomMargin = DensityUtil.dpToPx(context, 4f);
        imageView.setLayoutParams(itemLayoutParams);

        return imageView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ProcessorBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getLogoImg(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The company id of the item at the tapped position, not the position itself, is what the
        // detail screen receives.
        BusinessDetailActivity.start(context, getItem(position).getCompanyId());
    }

}
