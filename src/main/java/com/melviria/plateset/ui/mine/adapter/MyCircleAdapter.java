/*
 * Lists BusCircleBean items in item_my_circle with a cover image, a title and a company name. A
 * row tap opens CircleDetailActivity through startMine with the item's goods id and the flag true.
 * The constructor's context is used for inflation, image loading and starting the screen.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BusCircleBean;
import com.melviria.plateset.ui.mine.CircleDetailActivity;

public class MyCircleAdapter extends BaseRecyclerAdapter<BusCircleBean> {

    private Context context;

    public MyCircleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_circle,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusCircleBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getAbsoluteCoverImg(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        // Title and company name go to separate text views; a null value leaves its view empty,
        // because TextView shows null text as empty.
        holder.getTextView(R.id.tv_info).setText(item.getCompanyName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CircleDetailActivity.startMine(context, getItem(position).getGoodsId(), true);
    }

}
