/*
 * Lists the user's business-circle posts with pull-to-refresh and load-more paging. loadCircles
 * asks the presenter for the adapter's current page, or page 1 on refresh, and showBusCircleList
 * hands each page to the adapter with the empty view, list and refresh layout. The edit icon opens
 * PostCircleActivity, and an RxBus event with key 23 reloads from page 1.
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
import com.melviria.plateset.binding.ActivityMyCircleBinding;
import com.melviria.plateset.business.BusCircleContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;
import com.melviria.plateset.presenter3.MyGoodsPresenter;
import com.melviria.plateset.ui.mine.adapter.MyCircleAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的商圈
 */

public class MyCircleActivity extends BaseActivity<MyGoodsPresenter>
        implements BusCircleContract.View2, OnRefreshListener, OnLoadMoreListener {

    private MyCircleAdapter adapter;
    private ActivityMyCircleBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyCircle(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMyCircleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("主营产品");
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        // The adapter is created here and, like the binding, must exist before loadCircles runs.
        binding.rcvContent.setAdapter(adapter = new MyCircleAdapter(this));
        binding.ivEdit.setOnClickListener(this);
        // The first load asks for the adapter's current page without resetting it.
        loadCircles(false);
    }

    private void loadCircles(boolean isRefresh) {
        if (isRefresh) {
            // A refresh resets paging to page 1, so the list starts over.
            adapter.setPage(1);
        }
        presenter.loadBusCircleList(adapter.getPage());
    }

    @Override
    public void showBusCircleList(BaseListBean<BusCircleBean> listBean) {
        List<BusCircleBean> list = null;
        if (listBean != null) {
            list = listBean.getList();
        }
        // A null response reaches the adapter as a null list; the adapter handles paging and the
        // empty state.
        adapter.handlePageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed first, and the new page arrives later through
        // showBusCircleList.
        refreshLayout.finishRefresh();
        loadCircles(true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The load-more footer is closed before the request, and the current page is requested as
        // the adapter holds it.
        refreshLayout.finishLoadMore();
        loadCircles(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_edit) {
            // The edit icon opens PostCircleActivity with an empty string argument.
            PostCircleActivity.start(this, "");
        }
    }

    @Override
    public void onEvent(int key, Object v) {
        super.onEvent(key, v);
        // Key 23 reloads from page 1 rather than asking for the next page.
        if (key == 23) {
            loadCircles(true);
        }
    }
}
