/*
 * Shows one company's circle entries in a two-column, paged grid. The company id is passed in
 * through newInstance's arguments and read in initView, which sets up the grid and asks the
 * presenter for the adapter's current page. showCircles then hands each response to the adapter.
 * Pull-to-refresh restarts from page 1, load-more requests the adapter's current page, and code-10
 * events with payload 12 reload.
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
import com.melviria.plateset.binding.FragmentBusinessCircleBinding;
import com.melviria.plateset.contract2.BusCircleContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;
import com.melviria.plateset.presenter2.GoodsPresenter;
import com.melviria.plateset.ui.home.adapter.BusCircleAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CircleFragment extends BaseFragment<GoodsPresenter> implements BusCircleContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    private FragmentBusinessCircleBinding binding;
    private BusCircleAdapter adapter;
    private String companyId;

    @Override
    protected void inject() {
        createFragmentComponent().injectBusinessCircleFragment(this);
    }

    /**
     * initView reads company_id from these arguments, so the fragment must come from this factory
     * or getArguments() is null there.
     */
    public static Fragment newInstance(String company_id) {
        Fragment f = new CircleFragment();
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
        // Nested scrolling is off so the grid moves with its scrolling parent.
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new BusCircleAdapter(getActivity()));
        loadData(false);
    }

    @Override
    public void showCircles(BaseListBean<BusCircleBean> data) {
        List<BusCircleBean> dataList = data == null ? null : data.getList();
        // A null response becomes a null list for the adapter to handle.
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
        presenter.loadCircles(companyId, adapter.getPage());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentBusinessCircleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        // Code 10 with payload 12 reloads this list. The cast needs an Integer payload.
        if (code == 10) {
            int type = (int) object;
            if (type == 12) {
                loadData(false);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The indicator is closed at once, before the request goes out, rather than when data
        // arrives. loadData(false) requests adapter.getPage() without changing it, so moving on to
        // the next page is left to the adapter.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Closes the indicator immediately, then loadData(true) sets the page back to 1 before
        // requesting.
        refreshLayout.finishRefresh();
        loadData(true);
    }
}
