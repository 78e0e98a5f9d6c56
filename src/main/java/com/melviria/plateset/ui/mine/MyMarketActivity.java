/*
 * Lists supply posts under categories fetched through SupplyPresenter. Each row has a swipe-out
 * delete action, and an add button opens MarketTypeActivity. initView only requests the
 * categories; the first list request comes from showSupplyTypeList, which selects the first
 * category. Refresh, a category tap, showSupplyEmpty and event code 11 all reload page 1 through
 * loadData, while load-more requests the adapter's current page.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.business.SupplyListContract;
import com.melviria.plateset.binding.ActivityMyMarketBinding;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.presenter3.SupplyPresenter;
import com.melviria.plateset.ui.market.MarketTypeActivity;
import com.melviria.plateset.ui.mine.adapter.MyMarketAdapter;
import com.melviria.plateset.ui.mine.adapter.SupplyTypeAdapter;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyMarketActivity extends BaseActivity<SupplyPresenter>
        implements SupplyListContract.View2, OnRefreshListener, OnLoadMoreListener, SupplyTypeAdapter.OnSupplyTypeSelectListener {

    private ActivityMyMarketBinding binding;

    /**
     * Kept as a field because showSupplyTypeList fills it when the category request returns.
     */
    private SupplyTypeAdapter typeAdapter;

    private MyMarketAdapter adapter;

    /**
     * Null until showSupplyTypeList or a category tap sets it. A refresh or load-more made before
     * then passes null to the presenter.
     */
    private String typeId;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Every row gets one right-side delete item, as wide as content_spacing_100 and as
            // tall as the row.
            int itemWidth = getResources().getDimensionPixelSize(R.dimen.content_spacing_100);
            // 添加菜单到右侧。
            swipeRightMenu.addMenuItem(new SwipeMenuItem(MyMarketActivity.this)
                    .setBackgroundColorResource(R.color.bg_yellow_FF7200)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(itemWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first. The item is acted on only when the direction is -1.
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getDirection();
            menuBridge.getPosition();
            if (menuPosition == -1) {
                // The guards skip the delete when the adapter does not exist yet or has no item at
                // that position. Otherwise the post's id is passed to the presenter.
                if (adapter == null) {
                    return;
                }
                SupplyBean supplyBean = adapter.getItem(position);
                if (supplyBean == null) {
                    return;
                }
                presenter.deleteSupplyItem(supplyBean.getId());
            }
        }
    };

    /**
     * Requests page 1 on a refresh, otherwise the adapter's current page, always for the current
     * typeId.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.loadSupplyList(typeId, adapter.getPage());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyMarket(this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed before the request is sent.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = ActivityMyMarketBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("我的供求");
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvTitle.setLayoutManager(layoutManager);
        typeAdapter = new SupplyTypeAdapter(this);
        binding.rcvTitle.setAdapter(typeAdapter);
        typeAdapter.setListener(this);
        binding.rcvContent.setSwipeMenuCreator(swipeMenuCreator);
        binding.rcvContent.setOnItemMenuClickListener(menuClickListener);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new MyMarketAdapter(this);
        binding.rcvContent.setAdapter(adapter);
        binding.ivAdd.setOnClickListener(this);
        // Only the categories are requested here; the list itself loads once showSupplyTypeList
        // receives them.
        presenter.loadSupplyTypes();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add) {
            MarketTypeActivity.start(this);
        }
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The indicator is closed at once, then page 1 of the current category is reloaded.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onSupplyTypeSelected(int position, SupplyTypeBean item) {
        // This screen reads the category's getId(), whereas the favorites screen reads
        // getTypeId().
        typeId = item.getId();
        loadData(true);
    }

    @Override
    public void showSupplyTypeList(List<SupplyTypeBean> data) {
        // The data reaches the strip before the empty check, so an empty or null result still goes
        // to the adapter while typeId and the list stay unchanged.
        typeAdapter.setData(data);
        if (data == null || data.size() == 0) {
            return;
        }
        // Defaults to the first category. For example, categories with ids "4" and "9" make typeId
        // "4", and page 1 of that category is then loaded.
        typeId = data.get(0).getId();
        loadData(true);
    }

    @Override
    public void showSupplyList(BaseListBean<SupplyBean> data) {
        // A null response is passed on as a null list, together with the empty-state view, the
        // list and the refresh layout.
        List<SupplyBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.layoutNoData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void showSupplyEmpty() {
        // An empty-supply callback is answered by reloading page 1 of the current category.
        loadData(true);
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // super is called for every code; only code 11 additionally reloads page 1.
        if (code == 11) {
            loadData(true);
        }
    }
}
