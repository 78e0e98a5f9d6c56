/*
 * Shows a paged list of banners under the title 你可能感兴趣. Pull-to-refresh and load-more both go
 * through loadInterests, which asks the presenter for banners at the adapter's current page.
 * showBanners hands the list to the adapter's handlePageData together with the no-data view, the
 * list and the refresh layout. The page number lives in the adapter.
 */
package com.melviria.plateset.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.contract2.BannerContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityRecommendBinding;
import com.melviria.plateset.presenter2.InterestBannerPresenter;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.ui.home.adapter.BannerInterestAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecomInterestActivity extends BaseActivity<InterestBannerPresenter> implements BannerContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private ActivityRecommendBinding binding;
    private BannerInterestAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecomInterestActivity.class));
    }

    /**
     * Only a refresh resets the adapter to page 1; load-more and the first load use the page the
     * adapter already holds, and this method never advances it.
     */
    private void loadInterests(boolean refresh) {
        if (refresh) {
            adapter.setPage(1);
        }
        presenter.loadBanners(adapter.getPage());
    }

    @Override
    protected void inject() {
        createActivityComponent().injectRecomInterest(RecomInterestActivity.this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more indicator is closed before the request is sent rather than when data
        // arrives.
        refreshLayout.finishLoadMore();
        loadInterests(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityRecommendBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("你可能感兴趣");
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new BannerInterestAdapter(this));
        // Runs after the adapter is attached, because loadInterests reads its page.
        loadInterests(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showBanners(BaseListBean<BannerBean> data) {
        // A null response becomes a null list, so handlePageData is always called and decides what to
        // show.
        List<BannerBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The spinner is closed before reloading, and the reload resets paging to page 1.
        refreshLayout.finishRefresh();
        loadInterests(true);
    }
}
