/*
 * Lists messages with title, time and description, styling the title by read state. Tapping a row
 * opens that message's jump URL in WebActivity.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.MessageBean;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.HtmlSpanUtils;

/**
 * 消息
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {

    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, MessageBean messageBean, int position) {
        TextView textView = holder.getTextView(R.id.tv_title);
        textView.setText(messageBean.getTitle());
        // Only an isRead value of 1 counts as read; any other value is styled as unread.
        boolean isRead = messageBean.getIsRead() == 1;
        // Both the left drawable and the text color are set in each branch, so a recycled row
        // fully switches style; unread titles get the green circle drawable, read ones pass 0 in
        // its place.
        HtmlSpanUtils.setLeftDrawable(context, textView, isRead ? 0 : R.drawable.bg_circle_green_6);
        textView.setTextColor(ContextCompat.getColor(context, isRead ? R.color.black_40 : R.color.text_black_332B2A));
        holder.getTextView(R.id.tv_time).setText(messageBean.getcTime());
        holder.getTextView(R.id.tv_content).setText(messageBean.getDesc());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The tapped message's jump URL is handed to WebActivity after the base class handles the
        // click.
        WebActivity.start(context, getItem(position).getJumpUrl());
    }
}
