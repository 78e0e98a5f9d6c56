/*
 * Shows a list of Baidu map PoiInfo results in a RecyclerView, with a check mark on one selected
 * row. Row 0 is a header holding the first result's address in 【】 brackets. Other rows show the
 * place name and, if there is one, the address on a second line. A tap on an unselected row moves
 * selectedPosition, redraws the whole list and reports the tapped PoiInfo through
 * OnPoiClickListener. replacePoiInfos swaps the list and puts the selection back on row 0.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melviria.plateset.R;

import java.util.List;

public class PoiResultAdapter extends RecyclerView.Adapter {
    /**
     * Index of the checked row; it defaults to 0, so the header row starts selected.
     */
    private int selectedPosition = 0;//选中pos
    private OnPoiClickListener poiClickListener;
    /**
     * Held by reference; null is allowed and yields an empty list.
     */
    private List<PoiInfo> poiInfos;
    public PoiResultAdapter(List<PoiInfo> poiInfos){
        this.poiInfos = poiInfos;
    }
    /**
     * 设置监听，用户回调选中的额地址信息
     */
    public void setOnPoiClickListener(OnPoiClickListener poiClickListener){
        this.poiClickListener = poiClickListener;
    }

    public interface OnPoiClickListener{
        /**
         * 点击回调
         */
        void onPoiClick(int index, PoiInfo poiInfo);
    }

    public void replacePoiInfos(List<PoiInfo> poiInfos){
        this.poiInfos = poiInfos;
        notifyDataSetChanged();
        // The selection returns to the first row for the new results.
        selectedPosition = 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(poiInfos != null) {
            return poiInfos.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0) {
            return;
        }
        final PoiViewHolder viewHolder = (PoiViewHolder)holder;
        if (viewHolder == null) {
            return;
        }
        //设置对号显示
        bindCheck(viewHolder, position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poiClickListener == null)return;
                // Reads the live adapter position rather than the bound one, because the captured
                // position goes stale when rows move; NO_POSITION means the holder is no longer
                // bound.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if(pos == selectedPosition) return;//点击位置与当前选中位置一样，不作反应。
                selectedPosition = pos;
                //刷新列表数据
                notifyDataSetChanged();
                // This bounds check guards against the list shrinking between bind and tap.
                if(poiInfos != null && pos < poiInfos.size()){
                    PoiInfo poiInfo = poiInfos.get(pos);//根据位置，获取显示的地址数据。
                    //回调poiInfo
                    poiClickListener.onPoiClick(pos, poiInfo);
                }
            }
        });
        //绑定数据到列表
        bindItem(viewHolder, position);
    }

    /**
     * 绑定对应的地址信息。
     */
    private void bindItem(PoiViewHolder holder, int position) {
        if(poiInfos == null)return;
        if(position >= poiInfos.size()){
            //超出时，不绑定数据
            return;
        }
        // Row 0 is always the header and takes its text from the first PoiInfo's address, not from
        // its name.
        if(position == 0){
            //绑定头部信息 ，recycle中显示的第一个pos地址， 以方框【】标记，同时隐藏地址信息textview
            PoiInfo current = poiInfos.get(0);
            bindAddressHeader(holder, current);
        }else {
            bindPoiItem(holder, position);
        }
    }

    private void bindPoiItem(PoiViewHolder holder, int position) {
        // Null entries are skipped, so the recycled view keeps whatever it showed before.
        PoiInfo poiInfo = poiInfos.get(position);
        if(null == poiInfo)return;
        String name = poiInfo.getName();
        holder.nameText.setText(name);
        holder.addressText.setText(poiInfo.getAddress());
        //其余pos就直接获取对应的地址信息
        String address=poiInfo.getAddress();
        //对于没数据的地址，把对应的控件隐藏。
        if(!TextUtils.isEmpty(address)){
            // This runs only when a previous bind (a header or an empty address) hid the address
            // line. It sets the name margins to 40px top and 0 bottom and shows the address view
            // again. An already visible line just gets new text.
            if(View.INVISIBLE == holder.addressText.getVisibility() || View.GONE == holder.addressText.getVisibility()){
                //如果有地址，显示第二行的视图
                //布局设置
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.nameText.getLayoutParams());
                // setMargins takes pixels, so 40 is not scaled by screen density.
                layoutParams.setMargins(0, 40, 0, 0);
                holder.nameText.setLayoutParams(layoutParams);
                holder.addressText.setVisibility(View.VISIBLE);
                holder.addressText.setText(address);
            }
            //绑定数据
            holder.addressText.setText(address);
        }else {
            //如果没有地址，隐藏地址控件
            hideAddress(holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row, header included, uses baidumap_rgc_item in the same holder type. Binding must
        // therefore restore the layout both ways, through hideAddress and the visibility check in
        // bindPoiItem.
        View view =  inflater.inflate(R.layout.baidumap_rgc_item, parent, false);
        return new PoiViewHolder(view);
    }

    /**
     * 绑定头部信息，显示【】
     */
    private void bindAddressHeader(PoiViewHolder holder, PoiInfo poiInfo) {
        //绑定数据到文本控件
        String name = "【"+poiInfo.getAddress()+"】";
        // A null address gives the text 【null】.
        holder.nameText.setText(name);
        hideAddress(holder);
    }

    /**
     * 隐藏二级地址，并修改布局
     */
    private void hideAddress(PoiViewHolder holder) {
        //隐藏二级地址
        //布局设置
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.nameText.getLayoutParams());
        // Equal 40px top and bottom margins centre the single name line when the address is
        // hidden.
        layoutParams.setMargins(0, 40, 0, 40);
        holder.nameText.setLayoutParams(layoutParams);
        holder.addressText.setVisibility(View.GONE);
    }

    /**
     * 绑定选中对号
     */
    private void bindCheck(PoiViewHolder holder, int pos) {
        // The check mark depends only on the index, so after a full refresh exactly the selected
        // row shows it.
        if(pos != selectedPosition){
            //隐藏对号
            holder.checkImage.setVisibility(View.GONE);
        }else if(pos == selectedPosition){
            //显示对号， 表示当前选中位置
            holder.checkImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the three child views once per inflated row, so binds skip findViewById.
     */
    static class PoiViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as ViewHolder's own itemView field, which it shadows.
         */
        public View itemView;
        public TextView nameText, addressText;
        public ImageView checkImage;

        public PoiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = (TextView)itemView.findViewById(R.id.poiResultName);
            addressText = (TextView)itemView.findViewById(R.id.poiResultDetail);
            checkImage = (ImageView)itemView.findViewById(R.id.imgCheck);
        }
    }
}
