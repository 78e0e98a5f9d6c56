/*
 * Shows a paged list of qualification entries with pull-to-refresh and load-more, plus an edit
 * button meant to open PostQuaActivity with an empty string. Every request goes through loadData,
 * which reads the page held by QualificationAdapter, and results come back in showQuaList. Event
 * code 28 reloads the list from page 1.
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
import com.melviria.plateset.business.QuaListContract;
import com.melviria.plateset.binding.MyQualificationBinding;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;
import com.melviria.plateset.presenter3.QualificationPresenter;
import com.melviria.plateset.ui.mine.adapter.QualificationAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyQualificationActivity extends BaseActivity<QualificationPresenter>
        implements QuaListContract.View2, OnRefreshListener, OnLoadMoreListener {

    private MyQualificationBinding binding;

    private QualificationAdapter adapter;

    /**
     * There is no category filter here: only the page number is sent, and it is page 1 when
     * refreshing.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.loadQuaList(adapter.getPage());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyQualificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyQualification(this);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The indicator is closed before the request is sent; the adapter's page is reused as it
        // stands.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void initView() {
        super.initView();
        binding = MyQualificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业资质");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setNestedScrollingEnabled(false);
        adapter = new QualificationAdapter(this);
        binding.contentList.setAdapter(adapter);
        binding.editImage.setOnClickListener(this);
        // The first request passes false, so it uses whatever page the new adapter starts at.
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_edit) {
            PostQuaActivity.start(this, "");
        }
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The indicator is closed at once, then the list reloads from page 1.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void showQuaList(BaseListBean<QuaItemBean> data) {
        // A null response becomes a null list, which the adapter receives together with the
        // empty-state view, the list and the refresh layout.
        List<QuaItemBean> list = data == null ? null : data.getList();
        adapter.handlePageData(list, binding.noDataLayout.getRoot(), binding.contentList, binding.refreshLayout);
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // super is called for every code; only code 28 additionally reloads page 1.
        if (code == 28) {
            loadData(true);
        }
    }
}
