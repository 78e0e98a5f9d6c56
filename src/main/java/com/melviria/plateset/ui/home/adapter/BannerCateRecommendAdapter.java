/*
 * Shows category recommendation banners. Each row is inflated from item_cate_recommend and gets
 * side margins based on its position, then the banner image, title and description are set on it.
 * A click passes the tapped BannerBean to AppHelper.openBanner. The context given to the
 * constructor is used for inflation, dp conversion, image loading and opening the banner.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

/**
 * 品类推荐适配器.
 *
 */
public class BannerCateRecommendAdapter extends BaseListAdapter<BannerBean> {

    private Context context;

    public BannerCateRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_recommend, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BannerBean item, int position) {
        View layout = holder.findView(R.id.layout_cate);
        // New wrap-content ConstraintLayout params are built on every bind and replace the row's
        // current params, so no margin from an earlier bind of the same view is kept.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The first row gets a 12dp left margin and every other row 65dp. Only the last row gets a
        // 12dp right margin. With three items the left margins are 12, 65, 65 and the right
        // margins 0, 0, 12. A single item gets 12dp on both sides.
        params.leftMargin = position == 0 ? DensityUtil.dp2px(context, 12) : DensityUtil.dp2px(context, 65);
        params.rightMargin = position == getItemCount() - 1 ? DensityUtil.dp2px(context, 12) : 0;
        layout.setLayoutParams(params);
        ImageLoader.loadImageWithContext(context, item.getImgurlText(), holder.getImageView(R.id.iv_img));
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_desc).setText(item.getDesc());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The base onItemClick runs first, then the banner at the clicked position is opened.
        AppHelper.openBanner(context, getItem(position));
    }
}
