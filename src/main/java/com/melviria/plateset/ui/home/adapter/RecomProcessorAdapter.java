/*
 * Shows a row of images, where each list item is itself the image location string handed to
 * ImageLoader, with the default banner image as placeholder. Nothing is shown besides the image,
 * and taps do nothing beyond the base click handling.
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

public class RecomProcessorAdapter extends BaseListAdapter<String> {

    private Context context;

    public RecomProcessorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_recom_processor, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, String item, int position) {
        // The string is passed to the loader unchanged, with no check here.
        ImageLoader.loadImageWithPlaceholder(context, item, holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
