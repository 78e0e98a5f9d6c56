/*
 * Shows a paged list of favorites filtered by a category picked from a fixed horizontal strip.
 * initView wires both lists and makes the first request for category "1". Selecting a category,
 * pulling to refresh or a reported delete result each reset to page 1 and call FavorPresenter
 * again, while load-more asks for the adapter's current page. Results come back through
 * showFavorList and showFavorResult. Every request reads the same two pieces of state: typeId in
 * this activity and the page number held by the adapter.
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
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.business.FavorContract;
import com.melviria.plateset.binding.ActivityMyFavorBinding;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.FavorBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.presenter3.FavorPresenter;
import com.melviria.plateset.ui.mine.adapter.FavorAdapter;
import com.melviria.plateset.ui.mine.adapter.SupplyTypeAdapter;
import com.melviria.plateset.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyFavorActivity extends BaseActivity<FavorPresenter>
        implements FavorContract.View2, OnRefreshListener, OnLoadMoreListener, SupplyTypeAdapter.OnSupplyTypeSelectListener, FavorAdapter.OnFavorDeleteListener {

    private ActivityMyFavorBinding binding;

    private FavorAdapter adapter;

    /**
     * Category id sent with every list request. It is set to "1" in initView and replaced by the
     * id of whichever category is tapped.
     */
    private String typeId;

    /**
     * Builds the category strip locally instead of loading it. The ids "1" to "7" are what
     * loadData later sends as typeId, and the first entry's id matches the "1" that initView
     * starts with.
     */
    private List<SupplyTypeBean> buildSupplyTypes() {
        List<SupplyTypeBean> list = new ArrayList<>();
        list.add(new SupplyTypeBean("1", "板材"));
        list.add(new SupplyTypeBean("2", "成品"));
        list.add(new SupplyTypeBean("3", "产品"));
        list.add(new SupplyTypeBean("4", "企业"));
        list.add(new SupplyTypeBean("5", "供求"));
        list.add(new SupplyTypeBean("6", "案例"));
        list.add(new SupplyTypeBean("7", "资讯"));
        return list;
    }

    /**
     * On a refresh the adapter is reset to page 1; otherwise the adapter's current page is
     * requested as it stands. The page number lives only in the adapter, so every request path
     * goes through here.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.loadFavorList(typeId, adapter.getPage());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFavorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyFavor(this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the request returns, and the page is
        // not reset.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMyFavorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("我的收藏");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.titleList.setLayoutManager(layoutManager);
        SupplyTypeAdapter typeAdapter = new SupplyTypeAdapter(this);
        typeAdapter.setData(buildSupplyTypes());
        binding.titleList.setAdapter(typeAdapter);
        typeAdapter.setListener(this);
        // Must be set before the loadData call at the end of this method, which reads it.
        typeId = "1";
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setNestedScrollingEnabled(false);
        adapter = new FavorAdapter(this);
        binding.contentList.setAdapter(adapter);
        // Registers this activity so that a delete tap on a row reaches onDeleteClicked.
        adapter.setListener(this);
        // The first request passes false, so it asks for whatever page the new adapter starts at.
        loadData(false);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // As with load-more, the indicator is closed immediately; the list then reloads from page
        // 1.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onSupplyTypeSelected(int position, SupplyTypeBean item) {
        // typeId is replaced first so that the page-1 request below uses the newly tapped
        // category.
        typeId = item.getTypeId();
        loadData(true);
    }

    @Override
    public void onDeleteClicked(int position, FavorBean item) {
        // The delete uses the favorite's own type and content id, not the strip's typeId. The list
        // is reloaded later, in showFavorResult.
        presenter.cancelFavor(item.getType(), item.getContentId());
    }

    @Override
    public void showFavorList(BaseListBean<FavorBean> data) {
        // A null response becomes a null list, so the adapter is still called with the empty-state
        // view, the list and the refresh layout.
        List<FavorBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.noDataLayout.getRoot(), binding.contentList, binding.refreshLayout);
    }

    @Override
    public void showFavorResult(int status) {
        ToastUtils.showToastText("删除成功");
        loadData(true);
    }
}
