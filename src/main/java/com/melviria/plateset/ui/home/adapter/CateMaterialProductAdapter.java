/*
 * Product strip for material categories. Each item_cate_product row gets margins based on its
 * position, the logo image and the title. A click forwards the position and the tapped
 * CateMaterialBean to an optional listener. No selection is tracked, so clicking the same row
 * twice reports it twice.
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
import com.melviria.plateset.model.bean.CateMaterialBean;
import com.melviria.plateset.util.DensityUtil;

public class CateMaterialProductAdapter extends BaseListAdapter<CateMaterialBean> {

    private Context context;

    public CateMaterialProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_product, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateMaterialBean item, int position) {
        View layout = holder.findView(R.id.layout_cate);
        // New wrap-content params are built on every bind, so margins from an earlier bind of the
        // same view are not kept.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Only the outer ends get padding. The first row has a 5dp left margin, the last row a 5dp
        // right margin, and every other side is 0. With four items the left margins are 5, 0, 0, 0
        // and the right margins 0, 0, 0, 5. A single item gets 5dp on both sides.
        params.leftMargin = position == 0 ? DensityUtil.dp2px(context, 5) : DensityUtil.dp2px(context, 0);
        params.rightMargin = position == getItemCount() - 1 ? DensityUtil.dp2px(context, 5) : 0;
        layout.setLayoutParams(params);
        // Loaded without a placeholder, unlike the selection lists' sibling adapters that pass
        // img_def_banner.
        ImageLoader.loadImageWithContext(context, item.getLogo(), holder.getImageView(R.id.iv_img));
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
    }

    private OnMaterialProductSelectListener listener;

    public void setOnItemSelectListener(OnMaterialProductSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // With no listener set, a click does nothing beyond the base onItemClick.
        if (listener != null) {
            listener.onItemSelected(position, getItem(position));
        }
    }

    public interface OnMaterialProductSelectListener {
        void onItemSelected(int position, CateMaterialBean item);
    }
}
