/*
 * Loads the address list for the view. loadAddresses requests the list endpoint with no parameters
 * through the DataManager and, on success, passes the whole BaseListBean to the inherited view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.AddressListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.BaseListBean;

import javax.inject.Inject;

/**
 * 地址列表
 */
public class AddressListPresenter extends BasePresenter2<AddressListContract.View2>
        implements AddressListContract.Presenter {
    private DataManager dataManager;

    @Inject
    public AddressListPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * Takes no arguments, so every call fetches the same list again.
     */
    @Override
    public void loadAddresses() {
        String method = "Company/addressList";
        subscribe(dataManager.getAddrItemList(method),
                new ApiObserver<BaseListBean<AddrItemBean>>(view, method) {
                    @Override
                    public void onSuccess(BaseListBean<AddrItemBean> data) {
                        view.onAddressLoaded(data);
                    }
                });
    }
}
