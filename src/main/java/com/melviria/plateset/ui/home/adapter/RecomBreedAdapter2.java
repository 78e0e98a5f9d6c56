/*
 * Shows recommended stone varieties as cards with a cover image, a colored tag and a stone name.
 * Tapping a card opens the plate detail screen for its stone id. bindItem also sets each card's
 * horizontal margins from its position, so only the outer cards get space at the list's ends.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.RecomBreedBean;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.TextHelper;

public class RecomBreedAdapter2 extends BaseListAdapter<RecomBreedBean> {

    private Context context;

    public RecomBreedAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_variety_product, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, RecomBreedBean item, int position) {
        View layout = holder.findView(R.id.layout_variety);
        // New params are built on every bind, so a recycled card never keeps margins from the
        // position it showed before.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example with three items: item 0 gets 8dp on the left, item 2 gets 8dp on the right, and
        // item 1 gets none. A single item gets 8dp on both sides.
        params.leftMargin = position == 0
                ? DensityUtil.dp2px(context, 8) : DensityUtil.dp2px(context, 0);
        params.rightMargin = position == getItemCount() - 1
                ? DensityUtil.dp2px(context, 8) : 0;
        layout.setLayoutParams(params);

        ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        TextView tv = holder.getTextView(R.id.tv_tag);
        tv.setText(item.getRecTag());
        // The tag's background must be a GradientDrawable, or this cast throws; its fill is
        // recolored per item from the item's color text.
        GradientDrawable gd = (GradientDrawable) tv.getBackground();
        gd.setColor(TextHelper.parseColor(item.getRecColor()));

        holder.getTextView(R.id.tv_name).setText(item.getStoneName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Runs after the base handling and looks up the stone id at the tapped position.
        PlateDetailActivity.start(context, getItem(position).getStoneId());
    }
}
