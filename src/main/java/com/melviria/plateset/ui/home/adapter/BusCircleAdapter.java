/*
 * Lists a merchant's same-style posts. Each row shows one cover image, the title, the read count
 * and a recommend badge. A click opens CircleDetailActivity with the item's goods id. The private
 * firstImageUrl helper reduces the cover image field, which can hold several comma-separated URLs,
 * to the single URL that the image loader receives.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.regex.Pattern;

/**
 * 商家的同款列表适配器.
 *
 */
public class BusCircleAdapter extends BaseRecyclerAdapter<BusCircleBean> {

    private Context context;

    public BusCircleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null or empty string. Otherwise it returns the text before the first
     * comma if there is one, or the whole string if there is not. For example, "a.jpg,b.jpg" gives
     * "a.jpg", and "a.jpg" stays "a.jpg".
     */
    private String firstImageUrl(String contentImgText) {
        if (TextUtils.isEmpty(contentImgText)) {
            return null;
        }
        if (contentImgText.contains(",")) {
            // String.split takes a regular expression, so Pattern.quote is used to make the comma
            // match as plain text.
            String[] split = contentImgText.split(Pattern.quote(","));
            return split[0];
        }
        return contentImgText;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_business_circle, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusCircleBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, firstImageUrl(item.getAbsoluteCoverImg()), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        holder.getTextView(R.id.tv_read_num).setText(item.getReadNum());
        // The badge shows only when isRecommend is exactly 1. Any other value hides it with GONE,
        // so it takes no space in the row.
        holder.getTextView(R.id.tv_recommend).setVisibility(item.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CircleDetailActivity.start(context, getItem(position).getGoodsId());
    }
}
