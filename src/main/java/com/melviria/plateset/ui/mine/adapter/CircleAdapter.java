/*
 * Multi-select list of BusCircleBean posts on the RecyclerView-based base adapter, showing a cover
 * image, title and time beside a selection marker. A tap inverts the bean's select flag and
 * redraws only that row. The set of selected posts is then read from the beans.
 */
package com.melviria.plateset.ui.mine.adapter;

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
import com.melviria.plateset.model.bean.BusCircleBean;

public class CircleAdapter extends BaseRecyclerAdapter<BusCircleBean> {
    private Context context;

    public CircleAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusCircleBean item, final int pos) {
        TextView textView = holder.getTextView(R.id.tv_select);
        // The marker's selected state mirrors the boolean flag directly, unlike the int flags used
        // by the list adapters here.
        textView.setSelected(item.isSelect());
        // Uses the absolute cover image URL, with img_def_banner as the placeholder.
        ImageLoader.loadImageWithPlaceholder(context, item.getAbsoluteCoverImg(), holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        holder.getTextView(R.id.tv_time).setText(item.getcTime());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_case_circle, parent,false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        BusCircleBean bean = getItem(position);
        // Toggles in place, so repeated taps alternate between selected and unselected.
        bean.setSelect(!bean.isSelect());
        notifyItemChanged(position);
    }
}
