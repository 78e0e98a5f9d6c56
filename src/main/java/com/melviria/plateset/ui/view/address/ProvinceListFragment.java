/*
 * Shows the province list handed in through the "province_list" argument, using a ProvinceAdapter
 * whose clicks drive the dialog's first level.
 */
package com.melviria.plateset.ui.view.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.LayoutAddressListBinding;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.presenter.DataPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * Takes its provinces from the arguments instead of the presenter, so lazyInit has nothing to
 * fetch.
 */
public class ProvinceListFragment extends BaseFragment<DataPresenter> implements CommonContract.View2 {

    private LayoutAddressListBinding binding;

    /**
     * The list must be Serializable at runtime, or the cast throws ClassCastException.
     */
    public static Fragment newInstance(List<AddrProvinceBean> provinceList) {
        Fragment fragment = new ProvinceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province_list", (Serializable) provinceList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {}

    @Override
    protected void inject() {
        // Registers the fragment with the fragment component, as the city and county pages do.
        createFragmentComponent().injectAddrProvinceFragment(this);
    }

    private ProvinceAdapter adapter;
    @Override
    public void initView() {
        super.initView();
        // Assumes the arguments exist, as newInstance always sets them; calling this without
        // arguments would throw a NullPointerException.
        List<AddrProvinceBean> list = (List<AddrProvinceBean>) getArguments().getSerializable("province_list");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter = new ProvinceAdapter(getActivity()));
        // The data is set right after the adapter is created, so the list shows without any
        // presenter call.
        adapter.setData(list);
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

}
