/*
 * Renders a post's comments as text rows built in code, coloring the commenter's name in blue and,
 * on a reply, the replied-to name as well. A tapped comment is reported together with the index of
 * the post it belongs to. The owning adapter sets that index and a listener before handing over
 * the data, and both are stored and only read back on click.
 */
package com.melviria.plateset.ui.market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.CommentBean;

public class CommentAdapter extends BaseListAdapter<CommentBean> {

    private Context context;

    /**
     * Index of the enclosing post in the outer list, passed back unchanged in every click callback
     * so the receiver knows which post the comment sits under; it stays 0 until setSupplyPosition
     * is called.
     */
    private int supplyPosition;

    private CommentListener listener;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // No layout file is inflated, so this id is what lets the holder's getTextView lookup in
        // bindItem find the view.
        textView.setId(R.id.tv_comment);
        textView.setTextColor(Color.parseColor("#303030"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, CommentBean item, int position) {
        TextView tv_comment = (TextView)holder.getTextView(R.id.tv_comment);
        String toNickname = item.getToNickname();
        if (TextUtils.isEmpty(toNickname)){
            String nickname = item.getNickname();
            String text = String.format("%s：%s", nickname, item.getComment());
            // indexOf finds the first occurrence, and the text starts with the nickname, so this
            // is 0. For example, "Ann：hi" colors indices 0 to 3.
            int startIndex = text.indexOf(nickname);
            int endIndex = startIndex + nickname.length();
            SpannableString string = new SpannableString(text);
            int blueColor = Color.parseColor("#506995");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(blueColor);
            string.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_comment.setText(string);
        } else {
            String nickname = item.getNickname();
            String text = String.format("%s回复%s：%s", nickname, toNickname, item.getComment());
            int startIndex = text.indexOf(nickname);
            int endIndex = startIndex + nickname.length();
            SpannableString string = new SpannableString(text);
            int blueColor = Color.parseColor("#506995");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(blueColor);
            string.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // the replied-to name follows the commenter's name
            int secondStartIndex = text.indexOf(toNickname, endIndex);
            // The search starts at endIndex so it skips the commenter's own name. When both names
            // are equal, as in "Bo回复Bo：x", the second span covers indices 4 to 6 instead of
            // coloring the first name twice.
            int secondEndIndex = secondStartIndex + toNickname.length();
            string.setSpan(new ForegroundColorSpan(blueColor), secondStartIndex, secondEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_comment.setText(string);
        }
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public void setSupplyPosition(int supplyPosition) {
        this.supplyPosition = supplyPosition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The click is forwarded only when a listener is set; otherwise the tap runs just the base
        // handling.
        if (listener != null){
            listener.onCommentClick(supplyPosition, getItem(position));
        }
    }

    public interface CommentListener {

        void onCommentClick(int supplyPosition, CommentBean bean);
    }
}
