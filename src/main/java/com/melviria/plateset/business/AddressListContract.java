/*
 * Pairs a view that receives the address list, as a BaseListBean of AddrItemBean, through
 * onAddressLoaded with a presenter that exposes loadAddresses.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.BaseListBean;

/**
 * description : 地址列表
 */
public interface AddressListContract {

    interface View2 extends BaseView {
        void onAddressLoaded(BaseListBean<AddrItemBean> response);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadAddresses();
    }
}
