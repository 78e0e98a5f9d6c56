/*
 * Shows case categories with a logo, name and description. A tapped row's position and bean go to
 * an OnCaseTypeClickListener, which the host sets with setOnCaseTypeClickListener. Until it is
 * set, taps run only the base adapter's handling and are not reported.
 */
package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseListAdapter;
import com.melviria.plateset.base.BaseViewHolder;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.model.bean.CaseTypeBean;

public class CaseTypeAdapter extends BaseListAdapter<CaseTypeBean> {
    private Context context;
    /**
     * Optional; while it is null, taps are not reported.
     */
    private OnCaseTypeClickListener caseTypeListener;
    public CaseTypeAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, CaseTypeBean item, int position) {
        // Loads the logo, with img_def_banner as the placeholder.
        ImageLoader.loadImageWithPlaceholder(context,item.getLogo(),holder.getImageView(R.id.iv_img),
                R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getName());
        // The description fills a separate text view, so this layout must contain tv_desc as well
        // as tv_name.
        holder.getTextView(R.id.tv_desc).setText(item.getDesc());
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_case_choose, parent,false);
    }

    public interface OnCaseTypeClickListener{
        void onCaseTypeClick(int position, CaseTypeBean caseType);
    }

    public void setOnCaseTypeClickListener(OnCaseTypeClickListener listener){
        this.caseTypeListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if(null != caseTypeListener){
            // getItem resolves the bean at the tapped position from the adapter's current data.
            caseTypeListener.onCaseTypeClick(position, getItem(position));
        }
    }
}
