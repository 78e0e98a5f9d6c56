/*
 * Lists company search results with a logo, name, three certification badges and an address, plus
 * a bind button on each row. A bind-button click goes to the one OnBindClickListener that the host
 * registers through setOnBindClickListener. The row click itself adds nothing to the base
 * adapter's behaviour.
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
import com.melviria.plateset.model.bean.BusSearchBean;

public class BusinessSearchAdapter extends BaseListAdapter<BusSearchBean> {
    private Context context;
    /**
     * Stays null until setOnBindClickListener is called; bind-button clicks are dropped while it
     * is null.
     */
    private OnBindClickListener bindListener;

    public BusinessSearchAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusSearchBean item, final int position) {
        // Shows img_def_banner in the image view while the logo loads.
        ImageLoader.loadImageWithPlaceholder(context,item.getLogoLmg(),holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getCompanyName());
        // Each badge uses the selected state to show whether its matching flag equals 1.
        holder.getImageView(R.id.iv_auth_company).setSelected(item.getIsAuthCompany() == 1);
        holder.getImageView(R.id.iv_auth_permit).setSelected(item.getIsAuthPermit() == 1);
        holder.getImageView(R.id.iv_auth_brand).setSelected(item.getIsAuthBrand() == 1);
        // City and address are joined with no separator; a null part becomes the text "null"
        // through string concatenation.
        holder.getTextView(R.id.tv_address).setText(item.getCity() + item.getAddress());
        // A new listener is set on every bind and replaces the one from the row this view showed
        // before, so the captured position and item match the current binding.
        holder.getTextView(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != bindListener){
                    bindListener.onBindClick(position, item);
                }
            }
        });
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_business_bind, parent,false);
    }

    public void setOnBindClickListener(OnBindClickListener listener){
        this.bindListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * Callback for the bind button; receives the row's position at bind time and its bean.
     */
    public interface OnBindClickListener{
        void onBindClick(int position, BusSearchBean bean);
    }
}
