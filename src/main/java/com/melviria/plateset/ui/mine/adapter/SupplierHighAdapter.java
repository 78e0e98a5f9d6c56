/*
 * Shows featured supplier companies, each row with a logo, a three-column grid of cover images,
 * certification badges and an address. A tap opens BusinessDetailActivity for that company id.
 * toGoodsBeans wraps the cover image URLs from getCompanyCoverArr into GoodsBean items and hands
 * them to a nested GoodsAdapter.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.GoodsBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupplierHighAdapter extends BaseListAdapter<SupplierBean> {
    private Context context;
    public SupplierHighAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplierBean item, int position) {
        // The logo comes from getCompanyLogo, with img_def_banner as the placeholder.
        ImageLoader.loadImageWithPlaceholder(context,item.getCompanyLogo(),holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        // The nested RecyclerView is looked up by id on each bind.
        RecyclerView recyclerView = (RecyclerView)holder.findView(R.id.rcv_img);
        // A new grid manager and a new GoodsAdapter are made on every bind, so a recycled row
        // never shows the previous supplier's images; the cost is fresh objects on each bind.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        BaseListAdapter<GoodsBean> adapter = new GoodsAdapter(context);
        // Receives null when the supplier has no cover images; what setData does with null is
        // decided by BaseListAdapter.
        adapter.setData(toGoodsBeans(item.getCompanyCoverArr()));
        recyclerView.setAdapter(adapter);
        holder.getImageView(R.id.iv_auth_company).setSelected(item.getIsAuthCompany() == 1);
        holder.getImageView(R.id.iv_auth_permit).setSelected(item.getIsAuthPermit() == 1);
        holder.getImageView(R.id.iv_auth_brand).setSelected(item.getIsAuthBrand() == 1);
        // City and address are joined without a separator, as in SupplierAdapter.
        holder.getTextView(R.id.tv_address).setText(item.getCity() + item.getAddress());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_business_high, parent,false);
    }

    /**
     * One GoodsBean per URL in input order, with only the cover image set; a null or empty list
     * yields null.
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
        // Only the company id reaches the detail screen.
        BusinessDetailActivity.start(context,getItem(position).getCompanyId());
    }
}
