/*
 * Shows one company's stone listings in a two-column, paged grid, with a radio group switching
 * between two kinds of listing. The company id comes from newInstance's arguments, and initView
 * checks the stone button, attaches the group listener and loads the adapter's current page for
 * type 0. Each switch stores the new type, tells the adapter how to show rows and reloads from
 * page 1; replies arrive through showStones. Code-10 events with payload 32 reload.
 */
package com.melviria.plateset.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.FragmentBusinessStoneBinding;
import com.melviria.plateset.contract2.BusStoneContract;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusStoneBean;
import com.melviria.plateset.presenter2.CompanyStonePresenter;
import com.melviria.plateset.ui.home.adapter.BusStoneAdapter;

import java.util.List;

public class StoneFragment extends BaseFragment<CompanyStonePresenter> implements BusStoneContract.View2 {

    private FragmentBusinessStoneBinding binding;
    private BusStoneAdapter adapter;
    /**
     * 0 or 1, sent with every request; starts at 0 to match the stone button checked in initView.
     */
    private int checkedType;
    private String companyId;

    @Override
    protected void inject() {
        createFragmentComponent().injectBusinessStoneFragment(this);
    }

    public static Fragment newInstance(String company_id) {
        Fragment f = new StoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id", company_id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        super.initView();
        companyId = getArguments().getString("company_id");
        binding.content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.content.setNestedScrollingEnabled(false);
        binding.content.setAdapter(adapter = new BusStoneAdapter(getActivity()));
        // The button is checked before the listener is attached, so this does not trigger a
        // reload; the first request comes from loadData below.
        binding.stoneRadio.setChecked(true);
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 0 for the stone tab, 1 for the other tab
                StoneFragment.this.checkedType = checkedId == R.id.r_btn_stone ? 0 : 1;
                adapter.setShowType(StoneFragment.this.checkedType);
                // The page goes back to 1 so the new type is not continued from the old type's
                // page.
                loadData(true);
            }
        });
        loadData(false);
    }

    @Override
    public void showStones(BaseListBean<BusStoneBean> data) {
        List<BusStoneBean> dataList = data == null ? null : data.getList();
        adapter.handlePageData(dataList, null, binding.content, null);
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
        presenter.loadStones(companyId, adapter.getPage(), checkedType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentBusinessStoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEvent(int code, Object object) {
        super.onEvent(code, object);
        if (code == 10) {
            // The unboxing cast throws if the payload is null or not an Integer.
            int type = (int) object;
            if (type == 32) {
                loadData(false);
            }
        }
    }
}
