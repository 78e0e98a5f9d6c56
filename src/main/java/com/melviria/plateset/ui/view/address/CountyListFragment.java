/*
 * Shows the counties of one city, loaded by CountyPresenter and bound to a CountyAdapter list. The
 * city id comes from the "city_id" argument, and an empty id means no request is made.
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
import com.melviria.plateset.business.CountyListContract;
import com.melviria.plateset.model.bean.AddrCountyBean;
import com.melviria.plateset.presenter3.CountyPresenter;

import java.util.List;

public class CountyListFragment extends BaseFragment<CountyPresenter> implements CountyListContract.View2 {

    private LayoutAddressListBinding binding;
    /**
     * Set in setArguments. newInstance calls that before the fragment is added, so the first load
     * normally comes from lazyInit.
     */
    private String cityId;

    /**
     * A null or empty city_id yields a page that never loads.
     */
    public static Fragment newInstance(String city_id) {
        Fragment fragment = new CountyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        // Skipped when the id is empty, so the list stays blank.
        if (!TextUtils.isEmpty(cityId)) {
            presenter.loadCountyList(cityId);
        }
    }

    @Override
    protected void inject() {
        createFragmentComponent().injectAddrCountyFragment(this);
    }

    private CountyAdapter adapter;
    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter = new CountyAdapter(getActivity()));
    }

    @Override
    public void showCountyList(List<AddrCountyBean> countyList) {
        // Replaces the rows; the selection state held by CountyAdapter is not reset here.
        adapter.setData(countyList);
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
     * A new city id on a fragment that is already added reloads at once. Before the fragment is
     * added, lazyInit makes the request instead.
     */
    @Override
    public void setArguments(@Nullable @org.jetbrains.annotations.Nullable Bundle args) {
        super.setArguments(args);
        // A null bundle keeps the previous cityId.
        if (args != null) {
            cityId = args.getString("city_id");
            if (isAdded() && !TextUtils.isEmpty(cityId)) {
                presenter.loadCountyList(cityId);
            }
        }
    }

}
