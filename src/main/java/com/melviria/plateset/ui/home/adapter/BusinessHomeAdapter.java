/*
 * Lists companies with advert cards mixed in, choosing the row kind from each item's step value: 2
 * means an advert, any other value a company. getItemViewType maps the item to a view type,
 * onCreateViewHolder inflates the matching layout, and bindItem fills either the advert image or
 * the company card. Each company card holds a nested three-column grid of goods driven by
 * GoodsAdapter. Taps are handled by a click listener set on each bound row, which opens either the
 * advert target or the company detail.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.GoodsBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

/**
 * 企业列表，穿插广告
 */
public class BusinessHomeAdapter extends BaseRecyclerAdapter<BusinessHomeBean> {

    private Context context;

    public BusinessHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * View type constants; getItemViewType and bindItem use the same step test, so an advert item
     * is always bound into the advert layout.
     */
    private static final int TYPE_BUSINESS = 0;
    private static final int TYPE_AD = 1;

    /**
     * Holders are built here from the view type. createItemView below returns null.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = viewType == TYPE_BUSINESS ? R.layout.item_business : R.layout.item_home_ad;
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        // Only advert rows get 12dp of left and right padding; company rows keep the spacing from
        // their own layout.
        if (viewType == TYPE_AD) {
            int margin = DensityUtil.dp2px(context, 12);
            view.setPadding(margin, 0, margin, 0);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, BusinessHomeBean business,int position) {
        // Same step test as getItemViewType, so the holder here already has the layout this branch
        // expects.
        boolean adItem = business.getStep() == 2;
        // The listener is set again on every bind because a recycled holder may now show a
        // different item or a different kind of row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adItem) {
                    AppHelper.openBanner(context, new BannerBean(business));
                } else {
                    // The company id is read from the item at the bound position when the tap
                    // happens, while the advert branch uses the captured bean.
                    BusinessDetailActivity.start(context, getItem(position).getCompanyId());
                }
            }
        });
        if (adItem) {//广告
            // Advert rows show only their image and return early, so none of the company fields
            // below are touched.
            ImageLoader.loadImageWithPlaceholder(context, business.getImgurlText(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
            return;
        }
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rcv_img);
        // A new grid manager and GoodsAdapter are made on each bind, so the nested grid always
        // shows this company's goods.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        BaseListAdapter<GoodsBean> adapter = new GoodsAdapter(context);
        adapter.setData(business.getGoodsList());
        recyclerView.setAdapter(adapter);
        ImageLoader.loadImageWithPlaceholder(context, business.getLogoImg(), holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(business.getCompanyName());
        // Each badge is selected only when its flag equals 1; any other value leaves it
        // unselected.
        holder.findView(R.id.iv_auth_company).setSelected(business.getIsAuthCompany() == 1);
        holder.findView(R.id.iv_auth_permit).setSelected(business.getIsAuthPermit() == 1);
        holder.findView(R.id.iv_auth_brand).setSelected(business.getIsAuthBrand() == 1);
        // City and address are joined with no separator between them.
        holder.getTextView(R.id.tv_address).setText(business.getCity() + business.getAddress());
        String desc = business.getMainStoneNameStr();
        TextView tvDesc = holder.getTextView(R.id.tv_desc);
        // The main-business line is hidden when empty and set visible again otherwise, because a
        // recycled holder may have hidden it for an earlier company.
        if (TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(String.format("主营：%s", desc));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getStep() == 2 ? TYPE_AD : TYPE_BUSINESS;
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
