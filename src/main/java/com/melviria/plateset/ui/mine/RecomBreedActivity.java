/*
 * Shows recommended varieties in a three-column grid, filtered by a horizontal row of categories.
 * initView requests the category index, and showCateProducts fills the row and picks the first
 * category. Any category change, RxBus event 11 or pull-to-refresh reloads the grid from page 1
 * for cateId, while load-more requests the adapter's current page. Grid results arrive in
 * showRecomBreeds and are handed to the adapter's paging logic.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.RecomBreedBinding;
import com.melviria.plateset.business.CateProductContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.RecomBreedBean;
import com.melviria.plateset.presenter3.StoneCatePresenter;
import com.melviria.plateset.ui.home.adapter.RecomBreedAdapter;
import com.melviria.plateset.ui.mine.adapter.ProductCategoryAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 推荐品种
 *
 * @ClassName: RecomBreedActivity
 */
public class RecomBreedActivity extends BaseActivity<StoneCatePresenter> implements OnRefreshListener, OnLoadMoreListener,
        CateProductContract.View2, ProductCategoryAdapter.OnProductSelectListener {

    private RecomBreedBinding binding;
    private RecomBreedAdapter breedAdapter;
    private ProductCategoryAdapter cateAdapter;
    /**
     * Null until the category index returns a non-empty list; loadProducts sends whatever value it
     * holds.
     */
    private String cateId;//品种分类id

    @Override
    protected void inject() {
        createActivityComponent().injectRecomBreed(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = RecomBreedBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("推荐品种");

        // The activity registers itself with setOnRefreshListener and setOnLoadMoreListener. Its
        // callbacks arrive in onRefresh, which reloads from page 1, and onLoadMore, which continues
        // from the adapter's page.
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);

        LinearLayoutManager cateLayoutManager = new LinearLayoutManager(this);
        cateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvTitle.setLayoutManager(cateLayoutManager);
        cateAdapter = new ProductCategoryAdapter(this);
        binding.rcvTitle.setAdapter(cateAdapter);
        cateAdapter.setListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rcvContent.setLayoutManager(gridLayoutManager);
        binding.rcvContent.setNestedScrollingEnabled(false);
        breedAdapter = new RecomBreedAdapter(this);
        binding.rcvContent.setAdapter(breedAdapter);

        presenter.loadCateProductIndex();

    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Passing true restarts at page 1, as on a category change or a refresh. Passing false
     * continues with the adapter's page for load-more.
     */
    private void loadProducts(boolean resetPageIndex) {
        if (resetPageIndex) {
            breedAdapter.setPage(1);
        }

        presenter.loadCateProducts(cateId, breedAdapter.getPage());
    }

    @Override
    public void showRecomBreeds(BaseListBean<RecomBreedBean> data) {
        List<RecomBreedBean> list = null;
        if (data != null) {
            list = data.getList();
        }

        // Null data is passed on as a null list, and the no-data view is handed to the adapter as
        // its empty state.
        breedAdapter.handlePageData(list, binding.noData.getRoot(), binding.rcvContent, binding.srlContent);
    }

    @Override
    public void showCateProducts(BaseListBean<CateProductBean> data) {
        List<CateProductBean> list = null;
        if (data != null) {
            list = data.getList();
        }

        // The category row is set even when the list is null or empty.
        cateAdapter.setData(list);

        // With no categories, no product request is made and cateId keeps its previous value.
        if (list != null && list.size() != 0) {
            // The first category is selected by default; for example, categories [A, B] load A's
            // varieties from page 1.
            this.cateId = list.get(0).getStoneCateId();
            loadProducts(true);
        }
    }

    @Override
    public void onProductSelected(int position, CateProductBean product) {
        // Switching category always restarts at page 1, so the old category's paging is not
        // continued.
        this.cateId = product.getStoneCateId();
        loadProducts(true);
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // Code 11 reloads the current category from page 1.
        if (code == 11) {
            loadProducts(true);
        }
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed right away, before the request, so it does not wait for
        // the data.
        refreshLayout.finishRefresh();
        loadProducts(true);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RecomBreedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Load-more is also closed right away, before the next page is requested.
        refreshLayout.finishLoadMore();
        loadProducts(false);
    }
}
