/*
 * Shows supplier companies on the RecyclerView-based base adapter, with a logo, three
 * certification badges and city plus address. Tapping a supplier opens BusinessDetailActivity with
 * its company id. A helper turns a list of image URLs into GoodsBean items that carry only a cover
 * image.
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
import com.melviria.plateset.model.bean.GoodsBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SupplierAdapter extends BaseRecyclerAdapter<SupplierBean> {
    private Context context;
    public SupplierAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplierBean item, int position) {
        // The logo comes from getLogoImg, with img_def_banner as the placeholder.
        ImageLoader.loadImageWithPlaceholder(context,item.getLogoImg(),holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        // Each badge's selected state shows whether its flag equals 1.
        holder.getImageView(R.id.iv_auth_company).setSelected(item.getIsAuthCompany() == 1);
        holder.getImageView(R.id.iv_auth_permit).setSelected(item.getIsAuthPermit() == 1);
        holder.getImageView(R.id.iv_auth_brand).setSelected(item.getIsAuthBrand() == 1);
        // Concatenated with no space between; a null part prints as "null".
        holder.getTextView(R.id.tv_address).setText(item.getCity() + item.getAddress());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_supplier, parent,false);
    }

    /**
     * Wraps each URL, in input order, in a new GoodsBean that has only its cover image set; for
     * example, two URLs give a two-element list. Null or empty input returns null rather than an
     * empty list, so callers must handle null.
     */
    private List<GoodsBean> toGoodsBeans(List<String> imgs){
        if(imgs == null || imgs.size() == 0){
            return null;
        }else {
            List<GoodsBean> list = new ArrayList<>();
            for (String img : imgs){
                GoodsBean bean = new GoodsBean();
                bean.setCoverImg(img);
                list.add(bean);
            }
            return list;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent,view,position,id);
        // The tapped item's company id is the only data passed to the detail screen.
        BusinessDetailActivity.start(context,getItem(position).getCompanyId());
    }
}
