/*
 * Shows a three-column grid of recommended companies, with the list endpoint and title chosen from
 * the type extra. initView maps the type to an endpoint path once. loadProcessors sends that path
 * with the adapter's current page to the presenter. showProcessors feeds the response into the
 * adapter's handlePageData together with the no-data view, the grid and the refresh layout.
 */
package com.melviria.plateset.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.contract2.ProcessorContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityRecomProcessorBinding;
import com.melviria.plateset.presenter2.ProcessorPresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProcessorBean;
import com.melviria.plateset.ui.home.adapter.ProcessorTypedAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecomProcessorActivity extends BaseActivity<ProcessorPresenter> implements ProcessorContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private ActivityRecomProcessorBinding binding;
    private ProcessorTypedAdapter adapter;
    /**
     * Endpoint path chosen once in initView from type and reused for every page request.
     */
    private String url;
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecomProcessorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Refresh resets to page 1. The url must already be set, which holds because initView assigns
     * it before the first load.
     */
    private void loadProcessors(boolean refresh) {
        if (refresh) {
            adapter.setPage(1);
        }
        presenter.loadProcessors(url, adapter.getPage());
    }

    @Override
    protected void inject() {
        createActivityComponent().injectRecomProcessor(RecomProcessorActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadProcessors(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityRecomProcessorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // A missing extra falls back to 41. Type 41 selects the processCompanyRecommendList path
        // and the processor tab title; any other value, for example 42, selects
        // materialCompanyRecommendList and the supplier title.
        type = getIntent().getIntExtra("type", 41);
        url = type == 41 ? "HomePage/processCompanyRecommendList" : "HomePage/materialCompanyRecommendList";
        setTitle(type == 41 ? R.string.tab_name_processor : R.string.tab_name_supplier);
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // Three items per row.
        binding.content.setLayoutManager(new GridLayoutManager(this, 3));
        binding.content.setNestedScrollingEnabled(false);
        binding.content.setAdapter(adapter = new ProcessorTypedAdapter(this));
        loadProcessors(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showProcessors(BaseListBean<ProcessorBean> data) {
        // A null response becomes a null list, so handlePageData still runs and decides what to
        // show.
        List<ProcessorBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.noData.getRoot(), binding.content, binding.refresh);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The spinner is closed first, then the grid reloads from page 1.
        refreshLayout.finishRefresh();
        loadProcessors(true);
    }
}
