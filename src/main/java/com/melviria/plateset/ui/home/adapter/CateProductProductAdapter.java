/*
 * Horizontal product strip for CateProductBean items. Each item_cate_product row gets margins
 * based on its position, the logo image and the name. A click forwards the position and the tapped
 * bean to an optional listener. No selection state is kept, so every click is reported, even a
 * repeated one.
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
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.util.DensityUtil;

public class CateProductProductAdapter extends BaseListAdapter<CateProductBean> {

    private Context context;

    public CateProductProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_cate_product, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CateProductBean item, int position) {
        View layout = holder.findView(R.id.layout_cate);
        // New wrap-content params on every bind mean no margins from an earlier bind of the view
        // carry over.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Outer padding only: the first row has a 5dp left margin, the last row a 5dp right
        // margin, and all other sides are 0. With two items the margins are left 5, 0 and right 0,
        // 5. A single item gets 5dp on each side.
        params.leftMargin = position == 0 ? DensityUtil.dp2px(context, 5) : DensityUtil.dp2px(context, 0);
        params.rightMargin = position == getItemCount() - 1 ? DensityUtil.dp2px(context, 5) : 0;
        layout.setLayoutParams(params);
        ImageLoader.loadImageWithContext(context, item.getLogo(), holder.getImageView(R.id.iv_img));
        // The product name is used here, where the material version of this strip shows a title.
        holder.getTextView(R.id.tv_title).setText(item.getName());
    }

    private OnProductSelectListener listener;

    public void setOnItemSelectListener(OnProductSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Without a listener the click ends after the base onItemClick.
        if (listener != null) {
            CateProductBean bean = getItem(position);
            listener.onItemSelected(position, bean);
        }
    }

    public interface OnProductSelectListener {
        void onItemSelected(int position, CateProductBean item);
    }
}
