/*
 * Lists BusCaseBean items in item_my_case as a cover image and a title. A row tap opens
 * CaseDetailActivity through startMine with the item's case id and the flag true.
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
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.ui.home.CaseDetailActivity;

public class MyCaseAdapter extends BaseRecyclerAdapter<BusCaseBean> {

    private Context context;

    public MyCaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_case,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusCaseBean item, int position) {
        // getAbsoluteCoverImg supplies the image source, and img_def_banner is the placeholder
        // resource handed to the loader.
        ImageLoader.loadImageWithPlaceholder(context, item.getAbsoluteCoverImg(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The item is looked up with getItem(position) at tap time, so the id matches the list's
        // current contents.
        CaseDetailActivity.startMine(context, getItem(position).getCasesId(), true);
    }

}
