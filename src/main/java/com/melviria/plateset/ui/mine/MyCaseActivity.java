/*
 * Lists the user's cases with pull-to-refresh and load-more paging. loadCases asks the presenter
 * for the adapter's current page, or page 1 on refresh, and onCasesLoaded hands each page to the
 * adapter together with the empty view, list and refresh layout. The edit icon opens
 * CaseChooseActivity, and an RxBus event with key 27 reloads from page 1.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityMyCaseBinding;
import com.melviria.plateset.business.MyCasesContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.presenter3.MyCasesPresenter;
import com.melviria.plateset.ui.mine.adapter.MyCaseAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view and as the refresh layout's listener for both refresh and load
 * more.
 */
public class MyCaseActivity extends BaseActivity<MyCasesPresenter> implements MyCasesContract.View2, OnRefreshListener, OnLoadMoreListener {

    private ActivityMyCaseBinding binding;
    private MyCaseAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyCase(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMyCaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("我的案例");
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new MyCaseAdapter(this);
        binding.rcvContent.setAdapter(adapter);
        binding.ivEdit.setOnClickListener(this);
        // The first load asks for the adapter's current page without resetting it.
        loadCases(false);
    }

    private void loadCases(boolean isRefresh) {
        // A refresh resets paging to page 1 before the request.
        if (isRefresh) {
            adapter.setPage(1);
        }
        // The page number comes from the adapter, which owns paging state; this method never
        // advances it.
        presenter.loadMyCases(adapter.getPage());
    }

    @Override
    public void onCasesLoaded(BaseListBean<BusCaseBean> busCaseListBean) {
        List<BusCaseBean> data = null;
        if (busCaseListBean != null) {
            data = busCaseListBean.getList();
        }
        // A null response reaches the adapter as a null list.
        adapter.handlePageData(data, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed before the request is sent, so it never waits on the
        // network.
        refreshLayout.finishRefresh();
        loadCases(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadCases(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_edit) {
            // The edit icon opens CaseChooseActivity.
            CaseChooseActivity.start(this);
        }
    }

    @Override
    public void onEvent(int key, Object v) {
        super.onEvent(key, v);
        // Key 27 reloads from page 1 rather than asking for the next page.
        if (key == 27) {
            loadCases(true);
        }
    }
}
