/*
 * Shows mixed search results in one list, where each SearchBean's type code picks the layout, the
 * fields shown and the detail screen opened on tap. getItemViewType folds the codes into four view
 * types, and onCreateViewHolder inflates one layout per view type. bindItem then branches on the
 * raw code again to fill that layout and attach the click listener. Judging by the screens they
 * open, codes 1 and 2 are stones and products, 4 companies, 5 market supply posts, 6 cases and 7
 * news. Any other code gets the business layout, but bindItem neither fills it nor gives it a tap
 * action.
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
import com.melviria.plateset.model.bean.SearchBean;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;

public class SearchResultAdapter extends BaseRecyclerAdapter<SearchBean> {

    /**
     * View types; each groups one or more SearchBean type codes that share a layout.
     */
    private static final int TYPE_STONE = 0;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_MARKET = 2;
    private static final int TYPE_BUSINESS = 3;

    private LayoutInflater inflater;
    private Context context;

    public SearchResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId;
        // default sits before TYPE_BUSINESS with no break, so unknown view types fall through to
        // the business layout.
        switch (viewType) {
            default:
            case TYPE_BUSINESS:
                layoutId = R.layout.item_search_business;
                break;
            case TYPE_STONE:
                layoutId = R.layout.item_search_stone;
                break;
            case TYPE_INFO:
                layoutId = R.layout.item_search_info;
                break;
            case TYPE_MARKET:
                layoutId = R.layout.item_search_market;
                break;
        }
        View view = inflater.inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SearchBean item, int position) {
        int type = item.getType();
        // Codes 1 and 2 share the stone layout and both show a supplier count, but take the image
        // from different fields.
        if (type == 1) {
            ImageLoader.loadImageWithPlaceholder(context, item.getCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getName());
            holder.getTextView(R.id.tv_supplier_num).setText(String.format("供应商%s", item.getSupplierNum()));
        } else if (type == 2) {
            ImageLoader.loadImageWithPlaceholder(context, item.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getName());
            holder.getTextView(R.id.tv_supplier_num).setText(String.format("供应商%s", item.getSupplierNum()));
        } else if (type == 4) {
            ImageLoader.loadImageWithPlaceholder(context, item.getLogoImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getCompanyName());
            holder.getImageView(R.id.iv_auth_company).setSelected(item.getIsAuthCompany() == 1);
            holder.getImageView(R.id.iv_auth_permit).setSelected(item.getIsAuthPermit() == 1);
            holder.getImageView(R.id.iv_auth_brand).setSelected(item.getIsAuthBrand() == 1);
        } else if (type == 5) {
            ImageLoader.loadImageWithPlaceholder(context, item.getImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getContent());
            holder.getTextView(R.id.tv_tag_market).setText(item.getTypeLabel());
            holder.getTextView(R.id.tv_time).setText(item.getcDate());
        } else if (type == 6) {
            ImageLoader.loadImageWithPlaceholder(context, item.getAbsoluteCoverImg(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getTitle());
        } else if (type == 7) {
            ImageLoader.loadImageWithPlaceholder(context, item.getLogo(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
            holder.getTextView(R.id.tv_name).setText(item.getTitle());
            holder.getTextView(R.id.tv_time).setText(item.getcTime());
        }

        // When tapped, the listener reads the item again at the bound position and branches on its
        // code, so the target screen follows the same mapping as the binding above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchBean bean = getItem(position);
                int type = bean.getType();
                // Example: code 1 opens plate detail with the stone id, and code 2 opens product
                // detail with the product id. Codes outside 1, 2 and 4 to 7 open nothing.
                if (type == 1) {
                    PlateDetailActivity.start(context, bean.getStoneId());
                } else if (type == 2) {
                    ProductDetailActivity.start(context, bean.getProductId());
                } else if (type == 4) {
                    BusinessDetailActivity.start(context, bean.getCompanyId());
                } else if (type == 5) {
                    MarketDetailActivity.start(context, bean.getSupplyId());
                } else if (type == 6) {
                    CaseDetailActivity.start(context, bean.getCaseId());
                } else if (type == 7) {
                    InfoDetailActivity.start(context, bean.getNewsId());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: codes 1 and 2 give TYPE_STONE, 6 and 7 give TYPE_INFO, 5 gives TYPE_MARKET, and
        // 4, 3 or any other code give TYPE_BUSINESS.
        int type = getItem(position).getType();
        switch (type) {
            case 1:
            case 2:
                return TYPE_STONE;
            case 6:
            case 7:
                return TYPE_INFO;
            case 5:
                return TYPE_MARKET;
            default:
                return TYPE_BUSINESS;
        }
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
