/*
 * Shows contact people as plain single-line text rows of the form "name phone", building each row
 * view in code instead of inflating a layout. createItemView gives the TextView the id
 * R.id.tv_contact so that bindItem can find it through the holder by that id. Taps do nothing
 * beyond the base click handling.
 */
package com.melviria.plateset.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.util.DensityUtil;

public class ContactTextAdapter extends BaseListAdapter<ContactPersonBean> {

    private Context context;

    public ContactTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // Without this id, holder.getTextView(R.id.tv_contact) in bindItem could not locate the
        // view.
        tv.setId(R.id.tv_contact);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.parseColor("#646464"));
        // The size is given in dp, so it does not follow the user's font scale the way sp would.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);

        // Each row is 22dp tall with 3dp above and below, so it takes 28dp of vertical space; its
        // width wraps the text.
        int height = DensityUtil.dp2px(context, 22);
        int vmargin = DensityUtil.dp2px(context, 3);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        params.setMargins(0, vmargin, 0, vmargin);
        tv.setLayoutParams(params);

        return tv;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ContactPersonBean item, int position) {
        // Example: name "A" and phone "123" show as "A 123".
        holder.getTextView(R.id.tv_contact).setText(String.format("%s %s", item.getName(), item.getPhone()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
