/*
 * Shows a horizontal strip of images given directly as strings passed to ImageLoader, each a fixed
 * 300dp wide. createItemView sets the size once, bindItem resets the edge margins for the position
 * and loads the string with img_def_banner as placeholder, and a tap only reaches the base class.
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
import com.melviria.plateset.util.DensityUtil;

public class StringBannerAdapter extends BaseListAdapter<String> {

    private Context context;

    public StringBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int itemWidth = DensityUtil.dpToPx(context, 300f);
        // Height keeps a 150:101 ratio; if 300dp is 900px, the height is 900*101/150 = 606.
        int itemHeight = itemWidth * 101 / 150;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));

        return imageView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, String item, int position) {
        ImageView imageView = holder.findView(R.id.iv_img);
        // Copying keeps the created size while both margins are reassigned on each bind, so a
        // recycled view does not keep edge margins from an earlier position; a one-item list gets
        // 14dp on both sides.
        RecyclerView.LayoutParams itemLayoutParams = new RecyclerView.LayoutParams(imageView.getLayoutParams());
        itemLayoutParams.leftMargin = position == 0 ? DensityUtil.dpToPx(context, 14f) : DensityUtil.dpToPx(context, 10f); // 第一个item的左margin为14dp
        itemLayoutParams.rightMargin = position == getItemCount() - 1 ? DensityUtil.dpToPx(context, 14f) : 0; // 最后一个item的右margin为14dp
        imageView.setLayoutParams(itemLayoutParams);

        ImageLoader.loadImageWithPlaceholder(context, item, holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
