/*
 * Builds the market feed, where each SupplyAdBean is either an ad banner or a user post, chosen by
 * its step value. Posts are bound with nested adapters: an ImageAdapter grid for pictures and a
 * CommentAdapter list for comments, plus a like line, a call button and an overflow menu. Clicks
 * from the comment list and from MoreMenuPopup come back to this adapter. It forwards them through
 * one SupplyListener, remapping the popup's callbacks to follow, report, delete and contact.
 */
package com.melviria.plateset.ui.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.CommentBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.view.MoreMenuPopup;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;

import java.util.List;

public class SupplyAdapter extends BaseRecyclerAdapter<SupplyAdBean> implements MoreMenuPopup.MoreMenuListener, CommentAdapter.CommentListener {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    private Context context;

    private SupplyListener listener;

    private LayoutInflater inflater;

    public SupplyAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Joins names with a full-width comma and no trailing separator, so ["A","B","C"] gives
     * "A，B，C". A null or empty list yields "", which bindItem treats as no likes.
     */
    private String joinWithComma(List<String> list) {
        if (list == null || list.size() == 0)return "";
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i));
            if (i != size - 1){
                builder.append("，");
            }
        }
        return builder.toString();
    }


    /**
     * The menu's like action reaches the listener as a follow request, with the row position and
     * bean unchanged.
     */
    @Override
    public void onLikeItem(int position, SupplyBean bean) {
        if (listener != null){
            listener.onFollow(position, bean);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM inflates the ad layout.
        int layoutId = viewType == TYPE_ITEM ? R.layout.item_market : R.layout.item_home_ad;
        View view = inflater.inflate(layoutId, parent, false);
        if (viewType == TYPE_AD){
            // Only the ad layout gets padding here, 12dp on the sides and 10dp on top and bottom;
            // post rows keep the spacing from their layout.
            int horizontalPadding = DensityUtil.dp2px(context, 12);
            int verticalPadding = DensityUtil.dp2px(context, 10);
            view.setPadding(horizontalPadding, verticalPadding, horizontalPadding,verticalPadding);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SupplyAdBean bean, int position) {
        // entries with step 2 are ad banners
        boolean isBanner = bean.getStep() == 2;
        // The row click listener is replaced on every bind, so a recycled view acts on the current
        // bean. A banner opens its target and a post opens the detail page by id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBanner) {
                    AppHelper.openBanner(context, new BannerBean(bean));
                }else {
                    MarketDetailActivity.start(context, bean.getId());
                }
            }
        });
        if (isBanner) {
            ImageLoader.loadImageWithPlaceholder(context, bean.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        } else {
            ImageLoader.loadCircleImage(context, bean.getHeadimg(), holder.getImageView(R.id.iv_header));
            holder.getTextView(R.id.tv_name).setText(bean.getNickname());
            holder.getTextView(R.id.tv_content).setText(bean.getContent());
            holder.getTextView(R.id.tv_city).setText(String.format("%s %s", bean.getCity(), bean.getcDate()));
            RecyclerView rcv_img = ((RecyclerView) holder.findView(R.id.rcv_img));
            // A new layout manager and ImageAdapter are created on each bind, laying the images
            // out three to a row.
            rcv_img.setLayoutManager(new GridLayoutManager(context, 3));
            BaseListAdapter<String> adapter = new ImageAdapter(context);
            adapter.setData(bean.getImgArr());
            rcv_img.setAdapter(adapter);

            String likeNames = joinWithComma(bean.getLikeUserList());
            List<CommentBean> commentBeans = bean.getCommentList();
            View layout_bottom = holder.findView(R.id.layout_bottom);
            // The whole bottom section is hidden only when there are neither likes nor comments.
            if (TextUtils.isEmpty(likeNames) && commentBeans.isEmpty()){
                layout_bottom.setVisibility(View.GONE);
            } else {
                layout_bottom.setVisibility(View.VISIBLE);
                // Inside the visible section, the like row hides on its own when there are no
                // likes, so a post with only comments shows just the comment list.
                holder.findView(R.id.layout_like).setVisibility(TextUtils.isEmpty(likeNames) ? View.GONE : View.VISIBLE);
                holder.getTextView(R.id.tv_like_list).setText(joinWithComma(bean.getLikeUserList()));
                RecyclerView rcv_comment = (RecyclerView)holder.findView(R.id.rcv_comment);
                rcv_comment.setLayoutManager(new LinearLayoutManager(context));
                rcv_comment.setNestedScrollingEnabled(false);
                CommentAdapter commentAdapter = new CommentAdapter(context);
                // Giving the comment adapter this row's position lets onCommentClick report which
                // post the tapped comment belongs to.
                commentAdapter.setSupplyPosition(position);
                commentAdapter.setData(bean.getCommentList());
                commentAdapter.setListener(this);
                rcv_comment.setAdapter(commentAdapter);
            }
            holder.getTextView(R.id.tv_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.dialPhone(context, bean.getPhone());
                }
            });
            ImageView menuView = holder.getImageView(R.id.iv_menu);
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup gets the row position and a SupplyBean built from this ad bean. It
                    // calls back into this adapter, which maps each callback onto SupplyListener.
                    MoreMenuPopup popup = new MoreMenuPopup(context, position, new SupplyBean(bean));
                    popup.setListener(SupplyAdapter.this);
                    popup.show(menuView);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same step == 2 test as bindItem, or a banner would be bound to the
        // post layout.
        return getItem(position).getStep() == 2 ? TYPE_AD : TYPE_ITEM;
    }

    public void setListener(SupplyListener listener) {
        this.listener = listener;
    }

    /**
     * Relays the comment adapter's click, keeping the post position it was given in bindItem.
     */
    @Override
    public void onCommentClick(int supplyPosition, CommentBean bean) {
        if (listener != null){
            listener.onCommentClick(supplyPosition, bean);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * onCreateViewHolder is overridden above and inflates the rows itself without calling this
     * method, so nothing is built here.
     */
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * The popup's favor action reaches the listener as a report.
     */
    @Override
    public void onFavorItem(int position, SupplyBean bean) {
        if (listener != null){
            listener.onReport(position, bean);
        }
    }

    /**
     * The popup's showCommentDialog callback reaches the listener as a delete request.
     */
    @Override
    public void showCommentDialog(int position, SupplyBean bean) {
        if (listener != null){
            listener.onDelete(position, bean);
        }
    }

    /**
     * The popup's share action reaches the listener as a contact request.
     */
    @Override
    public void onShareItem(int position, SupplyBean bean) {
        if (listener != null){
            listener.onContact(position, bean);
        }
    }

    public interface SupplyListener {

        void onFollow(int position, SupplyBean bean);

        void onContact(int position, SupplyBean bean);

        void onCommentClick(int supplyPosition, CommentBean bean);

        void onReport(int position, SupplyBean bean);

        void onDelete(int position, SupplyBean bean);
    }
}
