/*
 * Shows market updates as columns, where each adapter item is a list of supply entries stacked
 * vertically inside one column container. bindItem sets the column's margins from its position,
 * clears child rows left over from a recycled view, then inflates one child row per entry with
 * tag, time, image, text and an optional top marker. Each child row gets its own
 * MarketClickListener holding the entry id, so a tap opens the detail for that entry rather than
 * for the whole column.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.view.text.TagTextView;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.SupplyLatestBean;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.TextHelper;

import java.util.List;

/**
 * 行情动态
 */
public class MarketAdapter extends BaseListAdapter<List<SupplyLatestBean>> {

    private Context context;
    private LayoutInflater inflater;

    public MarketAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_market_home, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<SupplyLatestBean> dataBean, int position) {
        LinearLayout contentLayout = (LinearLayout) holder.findView(R.id.layout_market);
        // New ConstraintLayout params replace the ones from the layout file on every bind, so the
        // container's parent has to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first column gets 12dp on the left and every other column 50dp; only the last gets
        // 12dp on the right. With three columns the left/right margins are 12/0, 50/0 and 50/12.
        layoutParams.leftMargin = position == 0 ? DensityUtil.dp2px(context, 12) : DensityUtil.dp2px(context, 50);
        layoutParams.rightMargin = position == getItemCount() - 1 ? DensityUtil.dp2px(context, 12) : 0;
        contentLayout.setLayoutParams(layoutParams);
        // A recycled view still holds the previous column's child rows; removing them first stops
        // entries from piling up.
        if (contentLayout.getChildCount() != 0)
            contentLayout.removeAllViews();
        for (int i = 0; i < dataBean.size(); i++) {
            SupplyLatestBean bean = dataBean.get(i);
            // Inflated without a parent; the LinearLayout params passed to addView below supply
            // its layout.
            View contentItemView = inflater.inflate(R.layout.item_market_child, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 14dp gap goes below every entry except the last, so the column ends flush with its
            // final entry.
            params.bottomMargin = i == dataBean.size() - 1 ? 0 : DensityUtil.dp2px(context, 14);
            contentLayout.addView(contentItemView, params);

            TextView tagView = contentItemView.findViewById(R.id.tv_tag);
            tagView.setText(bean.getTypeLabel());
            tagView.setBackgroundColor(TextHelper.parseColor(bean.getTypeLabelColor()));

            TextView timeView = contentItemView.findViewById(R.id.tv_time);
            // Date and city are joined with no separator.
            timeView.setText(String.format("%s%s", bean.getcDate(), bean.getCity()));

            ImageView imageView = contentItemView.findViewById(R.id.iv_img);
            ImageLoader.loadImageWithPlaceholder(context, bean.getCoverImg(), imageView, R.mipmap.img_def_banner);

            TagTextView tagTextView = contentItemView.findViewById(R.id.tv_name);
            tagTextView.setText(bean.getContent());
            // The top marker is added only when isTop is 1; child rows are inflated fresh on each
            // bind, so no marker carries over from an earlier entry.
            if (bean.getIsTop() == 1) {
                tagTextView.setTextTag(new int[]{R.mipmap.ic_top});
            }

            contentItemView.setOnClickListener(new MarketClickListener(bean.getId()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * Declared as an inner class so it can reach the adapter's context; each instance carries the
     * id of one entry.
     */
    public class MarketClickListener implements View.OnClickListener {

        private String subId;

        public MarketClickListener(String subId) {
            this.subId = subId;
        }

        @Override
        public void onClick(View v) {
            MarketDetailActivity.start(context, subId);
        }
    }

}
