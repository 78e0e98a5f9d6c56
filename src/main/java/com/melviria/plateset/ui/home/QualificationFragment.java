/*
 * Shows one company's qualification items in a two-column, paged grid, reusing the case screen's
 * layout binding. newInstance puts the company id in the arguments, and initView reads it, builds
 * the grid and requests the adapter's current page. showQuaItems passes each reply to the adapter.
 * Pull-to-refresh reloads from page 1 and load-more asks for the adapter's current page.
 */
package com.melviria.plateset.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.BusinessCaseBinding;
import com.melviria.plateset.contract2.QuaItemContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;
import com.melviria.plateset.presenter2.QualificationPresenter;
import com.melviria.plateset.ui.home.adapter.QuaAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QualificationFragment extends BaseFragment<QualificationPresenter> implements QuaItemContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /**
     * Same binding class as the case list screen, so that layout must keep an rcvContent list for
     * both screens.
     */
    private BusinessCaseBinding binding;
    private QuaAdapter adapter;
    private String companyId;

    @Override
    protected void inject() {
        createFragmentComponent().injectBusQuaFragment(this);
    }

    /**
     * initView reads company_id back from these arguments, so creating the fragment without this
     * factory leaves getArguments() null there.
     */
    public static Fragment newInstance(String company_id) {
        Fragment f = new QualificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id", company_id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        super.initView();
        companyId = getArguments().getString("company_id");
        binding.rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new QuaAdapter(getActivity()));
        loadData(false);
    }

    @Override
    public void showQuaItems(BaseListBean<QuaItemBean> data) {
        List<QuaItemBean> dataList = data == null ? null : data.getList();
        // A null reply reaches the adapter as a null list; no refresh layout is handed over.
        adapter.handlePageData(dataList, null, binding.rcvContent, null);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    private void loadData(boolean isRefresh) {
        // a refresh starts again from the first page
        if (isRefresh) {
            adapter.setPage(1);
        }
        presenter.loadQuaItems(companyId, adapter.getPage());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BusinessCaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object object) {
        // Base handling runs first, then this screen's own check.
        super.onEvent(code, object);
        // Only code 10 with payload 42 reloads this list. The cast needs an Integer payload;
        // anything else throws.
        if (code == 10) {
            int type = (int) object;
            if (type == 42) {
                loadData(false);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The indicator closes straight away; the new rows arrive later through showQuaItems.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // loadData(true) resets the page to 1 before the request, so page 1 is asked for whatever
        // page was loaded before.
        refreshLayout.finishRefresh();
        loadData(true);
    }
}
