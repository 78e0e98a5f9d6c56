/*
 * Displays case material entries as a logo with a name, using item_case_material rows. The click
 * override only calls super, so taps get the base adapter's handling and nothing more.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CaseMaterialBean;

public class CaseMaterialAdapter extends BaseListAdapter<CaseMaterialBean> {
    private Context context;
    public CaseMaterialAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, CaseMaterialBean item, int position) {
        // img_def_banner is the placeholder while the logo URL loads.
        ImageLoader.loadImageWithPlaceholder(context,item.getLogo(),holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getName());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_case_material, parent,false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the base adapter's handling runs; this class adds no selection or navigation of its
        // own.
        super.onItemClick(parent, view, position, id);
    }
}
