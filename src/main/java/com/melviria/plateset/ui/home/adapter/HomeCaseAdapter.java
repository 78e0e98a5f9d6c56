/*
 * Feeds the home page's case list, where one list mixes case entries and banner ads.
 * getItemViewType treats an entry whose step is 2 as an ad, and onCreateViewHolder uses that type
 * to pick the ad or case layout. bindItem applies the same test to fill that layout and set the
 * tap action, so the views it looks up match the inflated layout. Ads open through
 * AppHelper.openBanner; cases open the case detail screen by case id.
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
import com.melviria.plateset.model.bean.HomeCaseBean;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.util.AppHelper;

public class HomeCaseAdapter extends BaseRecyclerAdapter<HomeCaseBean> {

    /**
     * View types returned by getItemViewType and read by onCreateViewHolder.
     */
    private static final int TYPE_CASE = 0;
    private static final int TYPE_AD = 1;

    private Context context;

    public HomeCaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_CASE gets the ad layout.
        int layoutId = viewType != TYPE_CASE ? R.layout.item_home_ad : R.layout.item_home_case;
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, HomeCaseBean bean, int position) {
        // entries with step 2 are banner ads
        final boolean isAd = bean.getStep() == 2;
        // The listener is replaced on every bind, so a recycled row always acts on the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAd) {
                    // The case entry is wrapped into a BannerBean so the shared banner-opening
                    // path can handle it.
                    AppHelper.openBanner(context, new BannerBean(bean));
                } else {
                    CaseDetailActivity.start(context, bean.getCaseId());
                }
            }
        });
        if (!isAd) {
            ImageLoader.loadImageWithPlaceholder(context, bean.getAbsoluteCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(bean.getTitle());
            // Example: company "N" with a read count of 120 shows "N | 120浏览".
            holder.getTextView(R.id.tv_desc).setText(String.format("%s | %s浏览", bean.getCompanyName(), bean.getReadNum()));
        } else {
            // Ads show only an image, taken from a different field than the case cover, and no
            // text is set for them.
            ImageLoader.loadImageWithPlaceholder(context, bean.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same step test as bindItem so each row gets the layout its binding expects.
        return getItem(position).getStep() == 2 ? TYPE_AD : TYPE_CASE;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }
}
