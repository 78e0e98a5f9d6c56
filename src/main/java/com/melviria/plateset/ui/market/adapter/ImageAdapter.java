/*
 * Shows a post's image URLs as 85dp square, center-cropped thumbnails with a 5dp right gap,
 * loading each with a banner placeholder. Tapping one opens the full-screen browser at that index
 * with the whole URL list.
 */
package com.melviria.plateset.ui.market.adapter;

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
import com.melviria.plateset.ui.ImageBrowseActivity;
import com.melviria.plateset.util.DensityUtil;

public class ImageAdapter extends BaseListAdapter<String> {

    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = DensityUtil.dp2px(context, 85);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, width);
        // The cast works because RecyclerView.LayoutParams extends MarginLayoutParams, and the
        // margin set through params changes the same object passed to setLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
        params.rightMargin = DensityUtil.dp2px(context, 5);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, String item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item, holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Passing the full list and the tapped position lets the browser start on that image and
        // page through the rest.
        ImageBrowseActivity.launch(context, getData(), position);
    }
}
