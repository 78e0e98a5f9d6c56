/*
 * Shows MainPlateBean items in item_main_plate with an image, a name and a delete icon. The type
 * field chooses the image (the cover image when 0, the logo otherwise) and the detail screen that
 * a tap opens (ProductDetailActivity when 0, PlateDetailActivity otherwise). The delete icon
 * appears only in editable mode, and its taps go to the listener with the row's position and bean.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.MainPlateBean;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;

public class MainPlateAdapter extends BaseListAdapter<MainPlateBean> {

    private Context context;
    /**
     * This is read during bindItem, so after setEditable the caller must refresh the list before
     * icons appear or hide.
     */
    private boolean editable;

    private int type;
    private OnPlateDeleteListener listener;

    public MainPlateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_main_plate,
                parent, false);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final MainPlateBean item, final int position) {
        ImageLoader.loadImageWithPlaceholder(context,
                type == 0 ? item.getCoverImg() : item.getLogo(),
                holder.findView(R.id.iv_img), R.mipmap.img_def_banner);
        TextView ttTitle = holder.getTextView(R.id.tv_title);
        ttTitle.setText(item.getName());
        ImageView ivDel = holder.findView(R.id.iv_delete);
        ivDel.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The listener is attached even while the icon is hidden; a GONE view cannot be tapped, so
        // it only fires in editable mode.
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClicked(position, item);
                }
            }
        });
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(OnPlateDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * This is also read at bind time, so set it before the list is first shown or refresh the list
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (type == 0) {
            ProductDetailActivity.start(context, null);
        } else {
            PlateDetailActivity.start(context, null);
        }
    }

    public interface OnPlateDeleteListener {
        void onDeleteClicked(int position, MainPlateBean item);
    }

}
