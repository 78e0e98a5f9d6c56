/*
 * Lists recommended cases in a paged list with pull-to-refresh. Refresh and load-more both go
 * through loadCases, which asks the presenter for the page the adapter reports. showBusCases
 * passes the list to the adapter's handlePageData along with the no-data view, the list and the
 * refresh layout. The adapter is switched to recommend mode and owns the page number.
 */
package com.melviria.plateset.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.contract2.BusCaseListContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.RecomCaseBinding;
import com.melviria.plateset.presenter2.HomeRecommendPresenter;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.ui.home.adapter.CaseAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecomCaseActivity extends BaseActivity<HomeRecommendPresenter> implements BusCaseListContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private RecomCaseBinding binding;
    private CaseAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecomCaseActivity.class));
    }

    /**
     * Only a refresh resets the adapter to page 1; other calls request the adapter's current page,
     * and nothing here advances it.
     */
    private void loadCases(boolean refresh) {
        if (refresh) {
            adapter.setPage(1);
        }
        presenter.loadBusCases(adapter.getPage());
    }

    @Override
    protected void inject() {
        createActivityComponent().injectRecomCase(RecomCaseActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The indicator is finished immediately rather than when the next page arrives.
        refreshLayout.finishLoadMore();
        loadCases(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = RecomCaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("推荐案例");
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new CaseAdapter(this));
        // Set right after the adapter is attached and before the first request is sent.
        adapter.setRecommend(true);
        // The first load uses refresh=false, so it takes the adapter's starting page as it is.
        loadCases(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showBusCases(BaseListBean<BusCaseBean> data) {
        // A null response becomes a null list, so handlePageData is always called and decides what to
        // show.
        List<BusCaseBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The spinner is closed first, then the list reloads from page 1.
        refreshLayout.finishRefresh();
        loadCases(true);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
