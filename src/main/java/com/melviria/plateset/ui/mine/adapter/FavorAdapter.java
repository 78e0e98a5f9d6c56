/*
 * Shows FavorBean entries in item_my_favor with a logo, a title and a delete control. The adapter
 * does not delete anything itself: a delete tap is passed to the listener set through setListener,
 * together with the row's position and bean, and nothing happens if no listener is set. A row tap
 * opens a detail screen chosen by the bean's type code and passes along the content id.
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
import com.melviria.plateset.model.bean.FavorBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;

public class FavorAdapter extends BaseRecyclerAdapter<FavorBean> {

    private Context context;

    private OnFavorDeleteListener listener;

    public FavorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_favor,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, FavorBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getLogo(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        // A new click listener is attached on each bind so it captures that binding's position and
        // item; the position reported is the one from this row's latest bind.
        holder.getTextView(R.id.tv_delete)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeleteClicked(position, item);
                        }
                    }
                });
    }

    public void setListener(OnFavorDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        FavorBean item = getItem(position);
        String type = item.getType();

        // Type codes map to screens: "1" plate, "2" product, "3" circle, "4" business, "5" market,
        // "6" case, "7" info. Any other value, including null, opens nothing. Calling equals on
        // the literal means a null type cannot throw.
        if ("1".equals(type)) {
            PlateDetailActivity.start(context, item.getContentId());
        } else if ("2".equals(type)) {
            ProductDetailActivity.start(context, item.getContentId());
        } else if ("3".equals(type)) {
            CircleDetailActivity.start(context, item.getContentId());
        } else if ("4".equals(type)) {
            BusinessDetailActivity.start(context, item.getContentId());
        } else if ("5".equals(type)) {
            MarketDetailActivity.start(context, item.getContentId());
        } else if ("6".equals(type)) {
            CaseDetailActivity.start(context, item.getContentId());
        } else if ("7".equals(type)) {
            InfoDetailActivity.start(context, item.getContentId());
        }
    }

    /**
     * This is the callback for the delete control. It receives the bound position and bean, so the
     * caller can remove the entry and refresh the list itself.
     */
    public interface OnFavorDeleteListener {
        void onDeleteClicked(int position, FavorBean item);
    }

}
