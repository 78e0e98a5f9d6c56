package com.melviria.plateset.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.melviria.plateset.ui.home.adapter.QuaAdapter;
import com.melviria.plateset.ui.mine.QuaDetailActivity;

/**
 * The company's own qualifications: rows as in the public list, a click opens the detail through
 * startMine, with the owner's menu.
 */
public class QualificationAdapter extends QuaAdapter {

    private Context context;

    public QualificationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuaDetailActivity.startMine(context, getItem(position).getQualificationId(), true);
    }

}
