/*
 * Lists a merchant's stones in one of two modes chosen by showType. In mode 0 a row shows the
 * cover image and the attribute line, and a click opens PlateDetailActivity with the stone id.
 * With any other value a row shows the logo, hides the attribute line, and a click opens
 * ProductDetailActivity with the product id. Both bindItem and onItemClick read showType, so
 * display and navigation stay in step while the value is unchanged.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BusStoneBean;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;

/**
 * 商家的石材 板材列表适配器.
 *
 */
public class BusStoneAdapter extends BaseRecyclerAdapter<BusStoneBean> {

    private Context context;
    // 0-板材 其他-产品
    private int showType;

    public BusStoneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_business_stone, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusStoneBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, showType == 0 ? item.getCoverImg() : item.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getName());
        TextView tvAttrVal = holder.getTextView(R.id.tv_attr_val);
        // Visibility is set in both branches, so a view bound earlier in the other mode never
        // keeps its old visibility.
        if (showType == 0) {
            tvAttrVal.setVisibility(View.VISIBLE);
            tvAttrVal.setText(item.getAttrValStr());
        } else {
            tvAttrVal.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value. Rows that are already bound keep their old image and attribute line
     * until they are bound again.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (showType == 0) {
            PlateDetailActivity.start(context, getItem(position).getStoneId());
        } else {
            ProductDetailActivity.start(context, getItem(position).getProductId());
        }
    }
}
