/*
 * Feeds the home page's news list, which mixes news entries and banner ads. As in the case list,
 * step 2 marks an ad: getItemViewType uses it to choose the layout, and bindItem uses it again for
 * content and tap action. News rows show a logo, a title and a tag line built in two stages. First
 * buildTitleText makes a format string with optional hot, label and top markers, then
 * String.format fills in source, time and read count. Tapping a news row opens the info detail
 * screen by news id; tapping an ad goes through AppHelper.openBanner.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.HomeInfoBean;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.view.SpanTextView;
import com.melviria.plateset.util.AppHelper;

public class HomeInfoAdapter extends BaseRecyclerAdapter<HomeInfoBean> {

    private static final int TYPE_INFO = 0;
    private static final int TYPE_AD = 1;

    private Context context;

    public HomeInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inserts each marker at index 0, so the last one inserted ends up first: hot, then label,
     * then top, then the three placeholders. Example: hot 1, top 1 and label "L" give "热 L 置顶 %s
     * %s  %s浏览"; with all flags off only "%s  %s  %s浏览" remains.
     */
    private String buildTitleText(HomeInfoBean item) {
        StringBuilder builder = new StringBuilder("%s  %s  %s浏览");
        if (item.getIsTop() == 1) {
            builder.insert(0, "置顶 ");
        }

        String labelName = item.getLabelName();
        if (!TextUtils.isEmpty(labelName)) {
            // The label becomes part of a format string, so each "%" is doubled to print
            // literally. A raw "%" would be read as a conversion by String.format and could throw
            // or swallow an argument.
            builder.insert(0, labelName.replace("%", "%%") + " ");
        }

        if (item.getIsHot() == 1) {
            builder.insert(0, "热 ");
        }
        return builder.toString();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = viewType != TYPE_INFO ? R.layout.item_home_ad : R.layout.item_home_info;
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, HomeInfoBean bean, int position) {
        // entries with step 2 are banner ads
        final boolean isAd = bean.getStep() == 2;
        // Set on each bind so a recycled row always opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAd) {
                    AppHelper.openBanner(context, new BannerBean(bean));
                } else {
                    InfoDetailActivity.start(context, bean.getNewsId());
                }
            }
        });

        if (!isAd) {
            ImageLoader.loadImageWithPlaceholder(context, bean.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            SpanTextView spanTextView = (SpanTextView) holder.findView(R.id.tv_tag);
            // The three %s slots are always filled in order with source, creation time and read
            // count, whatever markers were prefixed.
            spanTextView.setText(String.format(buildTitleText(bean), bean.getSource(), bean.getcTime(), bean.getReadNum()));
            // Span calls are made for every marker text even when buildTitleText did not insert
            // it. The top and label markers share one color, and the hot marker gets another.
            spanTextView.addColorSpan("置顶", Color.parseColor("#B5B5B5"), 5);
            spanTextView.addColorSpan(bean.getLabelName(), Color.parseColor("#B5B5B5"), 5);
            spanTextView.addColorSpan("热", Color.parseColor("#FF7200"), 5);
        } else {
            // Ad rows load only their image, from a different field than a news logo, and set no
            // text.
            ImageLoader.loadImageWithPlaceholder(context, bean.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the step test in bindItem so the inflated layout has the views that binding
        // looks up.
        return getItem(position).getStep() == 2 ? TYPE_AD : TYPE_INFO;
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
