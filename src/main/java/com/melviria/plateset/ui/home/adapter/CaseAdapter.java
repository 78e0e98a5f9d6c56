/*
 * Shows case entries with a cover image, title and one subtitle line, and opens the case detail
 * screen for the tapped row. The recommend flag, set through setRecommend, decides whether the
 * subtitle shows the company name or the read count and date.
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
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.ui.home.CaseDetailActivity;

/**
 * 案例
 */
public class CaseAdapter extends BaseRecyclerAdapter<BusCaseBean> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * When true the subtitle shows the company name, otherwise read count and date; rows already
     * on screen keep their old text until they are bound again.
     */
    private boolean recommend;

    public CaseAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_home_case, parent, false);
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusCaseBean item, int position) {
        ImageLoader.loadImageWithPlaceholder(context, item.getAbsoluteCoverImg(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        // With a read count of 120, the non-recommend text is "120浏览 | " followed by the creation
        // date.
        String desc = recommend ? item.getCompanyName() :
                String.format("%s浏览 | %s", item.getReadNum(), item.getcDate());
        holder.getTextView(R.id.tv_desc).setText(desc);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Opens the detail screen with the case id of the tapped item once the base class has
        // handled the click.
        CaseDetailActivity.start(context, getItem(position).getCasesId());
    }

}
