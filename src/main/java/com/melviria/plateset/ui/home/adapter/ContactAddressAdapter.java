/*
 * Lists contact addresses, each as a single line of text built in code rather than inflated from a
 * layout file. createItemView makes the TextView and gives it the id that bindItem later looks up.
 * bindItem fills it with province, city and street address separated by single spaces.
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
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.util.DensityUtil;

/**
 * 联系地址
 */
public class ContactAddressAdapter extends BaseListAdapter<ContactAddressBean> {

    private Context context;

    public ContactAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // bindItem finds this view through the holder by R.id.tv_contact, so the id set here and
        // the lookup there must match.
        textView.setId(R.id.tv_contact);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#646464"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // Rows are 22dp tall with 3dp top and bottom margins, converted to pixels for the device;
        // the width wraps the text.
        int height = DensityUtil.dp2px(context, 22);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        int margin = DensityUtil.dp2px(context, 3);
        layoutParams.setMargins(0, margin, 0, margin);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ContactAddressBean contactAddressBean, int position) {
        // A province, city and address become "province city address" with one space between each;
        // a null part is printed as "null" by String.format.
        String text = String.format("%s %s %s", contactAddressBean.getProvince(), contactAddressBean.getCity(), contactAddressBean.getAddress());
        holder.getTextView(R.id.tv_contact).setText(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

}
