/*
 * Shows one company's cases as a vertical, paged list. newInstance stores the company id in the
 * arguments, and initView reads it back, wires the list to a CaseAdapter and asks the presenter
 * for the adapter's current page. The presenter answers through showCaseList, which hands the rows
 * to the adapter. Code-10 events with payload 22 request the list again.
 */
package com.melviria.plateset.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.BusinessCaseBinding;
import com.melviria.plateset.contract2.BusCaseContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.presenter2.CasesPresenter;
import com.melviria.plateset.ui.home.adapter.CaseAdapter;

import java.util.List;

public class CaseFragment extends BaseFragment<CasesPresenter> implements BusCaseContract.View2 {

    private BusinessCaseBinding binding;
    private CaseAdapter adapter;
    private String companyId;

    @Override
    protected void inject() {
        createFragmentComponent().injectBusinessCaseFragment(this);
    }

    /**
     * The id travels in the arguments under company_id and initView reads that key, so a fragment
     * created any other way finds getArguments() null there.
     */
    public static Fragment newInstance(String company_id) {
        Fragment f = new CaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id", company_id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        super.initView();
        companyId = getArguments().getString("company_id");
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list scrolls with its outer container instead of
        // on its own.
        binding.rcvContent.setNestedScrollingEnabled(false);
        binding.rcvContent.setAdapter(adapter = new CaseAdapter(getActivity()));
        loadData(false);
    }

    @Override
    public void showCaseList(BaseListBean<BusCaseBean> data) {
        // A null response is passed on as a null list rather than skipped, leaving the empty case
        // to the adapter. No refresh layout goes with this list, hence the last null.
        List<BusCaseBean> dataList = data == null ? null : data.getList();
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
        presenter.loadCaseList(companyId, adapter.getPage());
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
        super.onEvent(code, object);
        if (code == 10) {
            // The unboxing cast throws if the payload is null or not an Integer.
            int type = (int) object;
            if (type == 22) {
                loadData(false);
            }
        }
    }
}
