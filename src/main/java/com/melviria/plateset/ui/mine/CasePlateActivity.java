/*
 * Sets up a three-column grid of stone entries with pull-to-refresh, load-more and a complete
 * button, reusing the case-circle layout binding. initView wires the refresh layout, the grid and
 * the adapter. The refresh and load-more callbacks only stop their indicators.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityCaseCircleBinding;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.ui.mine.adapter.StoneSelectAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 案例板材的选择页面
 */
public class CasePlateActivity extends BaseActivity<DataPresenter>
        implements CommonContract.View2, OnRefreshListener, OnLoadMoreListener {
    private ActivityCaseCircleBinding binding;
    private StoneSelectAdapter adapter;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void inject() {
        createActivityComponent().injectCasePlate(CasePlateActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        // Inflates the same binding class as CaseCircleActivity, so srlContent, rcvContent and
        // tvComplete come from that layout.
        binding = ActivityCaseCircleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // 设置上下拉刷新回调
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);

        // Lays the entries out three per row.
        binding.rcvContent.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new StoneSelectAdapter(this);
        binding.rcvContent.setAdapter(adapter);

        // The complete button is routed to this activity's onClick.
        binding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Only ends the refresh animation; nothing is reloaded here.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Only ends the load-more animation; no further page is requested here.
        refreshLayout.finishLoadMore();
    }

    /**
     * 启动CasePlateActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CasePlateActivity.class);
        context.startActivity(intent);
    }
}
