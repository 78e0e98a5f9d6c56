/*
 * Shows GoodsArticleBean items in the item_business_stone layout as a cover image, a title and a
 * read count. Tapping a row opens CircleDetailActivity with that item's goods id. The
 * constructor's context is kept for inflation, image loading and starting the screen, so it must
 * stay usable while the list is shown.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.GoodsArticleBean;
import com.melviria.plateset.ui.mine.CircleDetailActivity;

public class BusinessStoneAdapter extends BaseListAdapter<GoodsArticleBean> {

    private Context context;

    public BusinessStoneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_business_stone,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, GoodsArticleBean item, int position) {
        // img_def_banner is handed to the loader as the placeholder resource for the cover image.
        ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        TextView name = holder.getTextView(R.id.tv_name);
        name.setText(item.getTitle());
        TextView info = holder.getTextView(R.id.tv_attr_val);
        // Two spaces and a fixed label follow the read number, so a read count of 120 is shown as
        // "120  浏览".
        info.setText(String.format("%s  浏览", item.getReadNum()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CircleDetailActivity.start(context, getItem(position).getGoodsId());
    }

}
