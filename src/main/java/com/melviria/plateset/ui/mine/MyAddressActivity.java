/*
 * Shows the company address list. initView sets up the list and asks the presenter for addresses,
 * which arrive in onAddressLoaded. The add button opens AddressEditActivity without an address,
 * and an RxBus event with key 12 reloads the list.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.MyAddressBinding;
import com.melviria.plateset.business.AddressListContract;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.presenter3.AddressListPresenter;
import com.melviria.plateset.ui.mine.adapter.AddressAdapter;

import java.util.List;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseActivity<AddressListPresenter>
        implements AddressListContract.View2, View.OnClickListener {

    private MyAddressBinding binding;
    private AddressAdapter adapter;

    /**
     * 开启页面
     *
     * @param context activity或service
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMyAddress(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        binding = MyAddressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setTitle("企业地址");
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size and no nested scrolling let the list sit inside the page's own scrolling
        // layout.
        binding.rcvContent.setHasFixedSize(true);
        binding.rcvContent.setNestedScrollingEnabled(false);
        adapter = new AddressAdapter(this);
        binding.rcvContent.setAdapter(adapter);
        binding.tvAdd.setOnClickListener(this);
        // The first load runs once the views exist, since onAddressLoaded writes into the adapter.
        presenter.loadAddresses();
    }

    @Override
    public void onAddressLoaded(BaseListBean<AddrItemBean> listBean) {
        // A null response is passed to the adapter as a null list.
        List<AddrItemBean> list = null;
        if (listBean != null) {
            list = listBean.getList();
        }
        adapter.setData(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // Passing null opens the editor without an existing address.
            AddressEditActivity.startAddressEdit(this, null);
        }
    }

    /**
     * 地址变化后重新加载列表
     */
    @Override
    public void onEvent(int key, Object v) {
        super.onEvent(key, v);
        // Key 12 reloads the whole list from the presenter.
        if (key == 12) {
            presenter.loadAddresses();
        }
    }

}
