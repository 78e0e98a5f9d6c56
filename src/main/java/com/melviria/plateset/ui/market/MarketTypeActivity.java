/*
 * Lists the supply types fetched by the presenter in a vertical RecyclerView. initView creates and
 * attaches the adapter before calling loadSupplyTypes, so the adapter exists by the time
 * showSupplyTypes fills it.
 */
package com.melviria.plateset.ui.market;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityMarketTypeBinding;
import com.melviria.plateset.supply.SupplyTypeContract;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.supply2.SupplyTypePresenter;
import com.melviria.plateset.ui.market.adapter.TypeItemAdapter;

import java.util.List;

public class MarketTypeActivity extends BaseActivity<SupplyTypePresenter> implements SupplyTypeContract.View2 {

    private ActivityMarketTypeBinding binding;
    private TypeItemAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MarketTypeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showSupplyTypes(List<SupplyTypeBean> data) {
        // The presenter's list is passed straight to the adapter.
        adapter.setData(data);
    }

    @Override
    public void onClick(View v) {
        // No view on this screen is handled here; the id is read and then discarded.
        v.getId();
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMarketType(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMarketTypeBinding.inflate(LayoutInflater.from(this));
        View view = binding.getRoot();
        setContentView(view);
        setTitle("选择供求类型");

        // 初始化数据
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadSupplyTypes runs, because showSupplyTypes writes to
        // it.
        adapter = new TypeItemAdapter(this);
        binding.rcvContent.setAdapter(adapter);
        presenter.loadSupplyTypes();
    }

}
