/*
 * Feeds a mixed list of products and ad banners built from HomeProductBean, where step 2 marks an
 * ad. getItemViewType maps each item to one of two layouts, onCreateViewHolder inflates that
 * layout, and bindItem fills it and attaches a click listener that either opens the banner or
 * starts PlateDetailActivity for the stone id. The step check appears in both getItemViewType and
 * bindItem, so the two must stay in step or a product would be bound into the ad layout.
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
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

/**
 * 首页Product适配器, 如果step==2, 就显示广告
 */
public class HomeProductAdapter extends BaseRecyclerAdapter<HomeProductBean> {

    private LayoutInflater inflater;
    private Context context;

    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_AD = 1;

    public HomeProductAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Returns no view; holders for both types are inflated in onCreateViewHolder below.
     */
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_PRODUCT ? R.layout.item_home_product : R.layout.item_home_ad;
        View itemView = inflater.inflate(layoutId, parent, false);
        // Only ad rows get 5dp horizontal padding; product rows keep the padding of their own
        // layout.
        if (viewType == TYPE_AD) {
            int margin = DensityUtil.dpToPx(context, 5f);
            itemView.setPadding(margin, 0, margin, 0);
        }
        return new BaseViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder holder, HomeProductBean item, int position) {
        boolean isAdItem = item.getStep() == 2;
        // The listener is set on each bind so it captures the item now shown in a recycled holder;
        // an ad item is wrapped into a new BannerBean for openBanner.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdItem) {  // 广告banner
                    AppHelper.openBanner(context, new BannerBean(item));
                } else {   // 平台石种详情
                    PlateDetailActivity.start(context, item.getStoneId());
                }
            }
        });
        if (!isAdItem) {
            ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getName());
            // Joins category, vein and color with slashes, for example "A/B/C"; a null field
            // prints as "null".
            String filterName = String.format("%s/%s/%s", item.getCateName(), item.getVeinName(), item.getColorName());
            holder.getTextView(R.id.tv_filter_name).setText(filterName);
        } else {
            ImageLoader.loadImageWithPlaceholder(context, item.getImgurlText(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        }

    }

    @Override
    public int getItemViewType(int position) {
        HomeProductBean item = getItem(position);
        return item.getStep() == 2 ? TYPE_AD : TYPE_PRODUCT;
    }

    /**
     * Taps are handled by the listener set in bindItem, so this only defers to the base class.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

    }
}
