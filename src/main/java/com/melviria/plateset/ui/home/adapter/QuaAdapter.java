/*
 * Lists qualification entries with one image and a title, and opens the qualification detail
 * screen for the tapped entry. The cover field can hold several comma-separated URLs, and
 * firstImageUrl reduces it to one before the image is loaded.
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
import com.melviria.plateset.model.bean.QuaItemBean;
import com.melviria.plateset.ui.mine.QuaDetailActivity;

import java.util.regex.Pattern;

/**
 * 资质列表
 */
public class QuaAdapter extends BaseRecyclerAdapter<QuaItemBean> {

    private Context context;

    public QuaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for null or empty input, the first comma-separated piece when a comma is
     * present, and the input unchanged otherwise; "a.jpg,b.jpg" gives "a.jpg", while ",b.jpg"
     * gives an empty string.
     */
    private String firstImageUrl(String s){
        if(TextUtils.isEmpty(s)) return null;
        if(s.contains(",")){//存在多张图片, 默认取第一张图
            // Pattern.quote makes the comma match literally as the split pattern.
            String[] split = s.split(Pattern.quote(","));
            return split[0];
        }else {//只有一张
            return s;
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_business_qua, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, QuaItemBean quaItemBean, int position) {
        ImageLoader.loadImageWithPlaceholder(context, firstImageUrl(quaItemBean.getAbsoluteCoverImg()), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(quaItemBean.getTitle());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        QuaDetailActivity.start(context, getItem(position).getQualificationId());
    }

}
