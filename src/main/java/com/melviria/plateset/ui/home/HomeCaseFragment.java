/*
 * Shows case listings filtered by a case type chosen from a four-column category grid above them.
 * initView registers pull-to-refresh and load-more, sets up both lists and asks only for the
 * types. showCaseTypes selects the first type and loads page 1 of its cases, and tapping a type in
 * the grid reloads page 1 for that type. Pull-to-refresh and code-30 events go back to the type
 * request, so they also reset the selection to the first type.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentHomeCaseBinding;
import com.melviria.plateset.contract2.HomeCaseContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.HomeCaseBean;
import com.melviria.plateset.presenter2.CaseListPresenter;
import com.melviria.plateset.ui.home.adapter.CaseTypeAdapter;
import com.melviria.plateset.ui.home.adapter.HomeCaseAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeCaseFragment extends BaseFragment<CaseListPresenter> implements HomeCaseContract.View2,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        CaseTypeAdapter.OnCaseTypeSelectListener {

    private FragmentHomeCaseBinding binding;
    private CaseTypeAdapter typeAdapter;
    private HomeCaseAdapter caseAdapter;
    /**
     * Type whose cases are shown; null until showCaseTypes or onItemSelected sets it.
     */
    private String typeId;

    @Override
    protected void inject() {
        createFragmentComponent().injectHomeCaseFragment(this);
    }

    public static Fragment newInstance() {
        return new HomeCaseFragment();
    }

    @Override
    public void initView() {
        super.initView();
        binding.srlContent.setOnRefreshListener(this);
        binding.srlContent.setOnLoadMoreListener(this);
        binding.rcvCate.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rcvCate.setNestedScrollingEnabled(false);
        binding.rcvCate.setAdapter(typeAdapter = new CaseTypeAdapter(getActivity()));
        typeAdapter.setOnItemSelectListener(this);
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(caseAdapter = new HomeCaseAdapter(getActivity()));
        // Cases are not requested here; the first case request waits for the type list in
        // showCaseTypes.
        presenter.loadCaseTypes();
    }

    @Override
    public void showCaseTypes(BaseListBean<CaseTypeBean> data) {
        List<CaseTypeBean> dataList = data == null ? null : data.getList();
        // The selection goes back to the first item on every type reload, matching the typeId
        // chosen below.
        typeAdapter.setSelectedPosition(0);
        typeAdapter.setData(dataList);
        // the first type is selected by default
        if (!(dataList == null || dataList.size() == 0)) {
            // Runs only for a non-empty list; otherwise typeId keeps its old value, no case
            // request is made and the content list is left as it was.
            typeId = dataList.get(0).getTypeId();
            loadData(true);
        }
    }

    @Override
    public void showHomeCases(BaseListBean<HomeCaseBean> data) {
        List<HomeCaseBean> dataList = data == null ? null : data.getList();
        // A null response becomes a null list for the adapter.
        caseAdapter.handlePageData(dataList, null, binding.rcvContent, binding.srlContent);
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
            caseAdapter.setPage(1);
        }
        presenter.loadHomeCases(typeId, caseAdapter.getPage());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeCaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object object) {
        // super.onEvent is not called, so code 30 is the only code this override handles.
        if (code == 30) {
            presenter.loadCaseTypes();
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The load-more indicator is told to close after 600 ms instead of at once.
        refreshLayout.finishLoadMore(600);
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Reloading the types rather than the cases means a refresh returns to the first type and
        // its page 1, even if another type was selected.
        presenter.loadCaseTypes();
    }

    @Override
    public void onItemSelected(int position, CaseTypeBean item) {
        // Switching type restarts paging at 1 so the old type's page count is not carried over.
        typeId = item.getTypeId();
        loadData(true);
    }
}
