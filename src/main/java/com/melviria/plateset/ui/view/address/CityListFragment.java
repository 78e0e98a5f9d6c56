/*
 * Shows the cities of one province, loaded by CityPresenter and bound to a CityAdapter list. The
 * province id comes from the "province_id" argument, and an empty id means no request is made.
 */
package com.melviria.plateset.ui.view.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.LayoutAddressListBinding;
import com.melviria.plateset.business.CityListContract;
import com.melviria.plateset.model.bean.AddrCityBean;
import com.melviria.plateset.presenter3.CityPresenter;

import java.util.List;

public class CityListFragment extends BaseFragment<CityPresenter> implements CityListContract.View2 {

    private LayoutAddressListBinding binding;
    /**
     * Set in setArguments. newInstance calls that before the fragment is added, so the first load
     * normally comes from lazyInit.
     */
    private String provinceId;

    /**
     * A null or empty province_id yields a page that never loads.
     */
    public static Fragment newInstance(String province_id) {
        Fragment fragment = new CityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("province_id", province_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        // Skipped when the id is empty, so the list stays blank.
        if (!TextUtils.isEmpty(provinceId)) {
            presenter.loadCityList(provinceId);
        }
    }

    @Override
    protected void inject() {
        createFragmentComponent().injectAddrCityFragment(this);
    }

    private CityAdapter adapter;
    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter = new CityAdapter(getActivity()));
    }

    @Override
    public void showCityList(List<AddrCityBean> cityList) {
        // Replaces the rows; the selection state held by CityAdapter is not reset here.
        adapter.setData(cityList);
    }

    @Override
    public void onClick(View v) {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads binding, so it relies on this inflate having run first.
        binding = LayoutAddressListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * A new province id on a fragment that is already added reloads at once. Before the fragment
     * is added, lazyInit makes the request instead.
     */
    @Override
    public void setArguments(@Nullable @org.jetbrains.annotations.Nullable Bundle args) {
        super.setArguments(args);
        // A null bundle keeps the previous provinceId.
        if (args != null) {
            provinceId = args.getString("province_id");
            if (isAdded() && !TextUtils.isEmpty(provinceId)) {
                presenter.loadCityList(provinceId);
            }
        }
    }

}
