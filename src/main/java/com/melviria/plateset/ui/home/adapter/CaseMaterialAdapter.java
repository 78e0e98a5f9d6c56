/*
 * Shows case materials in the item_recom_interest row layout, with the logo as the image and the
 * name as the title. A click opens a detail page chosen by the item's type and passes the material
 * id in both cases.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CaseMaterialBean;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;

/**
 * 板材适配器.
 *
 */
public class CaseMaterialAdapter extends BaseRecyclerAdapter<CaseMaterialBean> {

    private Context context;

    public CaseMaterialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_recom_interest, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, CaseMaterialBean item, int position) {
        // img_def_banner is shown while the logo loads.
        ImageLoader.loadImageWithPlaceholder(context, item.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_title).setText(item.getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CaseMaterialBean bean = getItem(position);
        // Only types 1 and 2 lead anywhere. Any other type matches neither branch, so such a click
        // does nothing beyond the base onItemClick.
        int type = bean.getType();
        // 1-同款 2-板材
        if (type == 1) {
            CircleDetailActivity.start(context, bean.getMaterialId());
        } else if (type == 2) {
            PlateDetailActivity.start(context, bean.getMaterialId());
        }
    }
}
