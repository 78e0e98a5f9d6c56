/*
 * The presenter loads supply types, loads supplies by type id and int status, and deletes by
 * supplyId, while the view accepts a plain List of SupplyTypeBean, a BaseListBean of SupplyBean
 * and an empty-state callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;

import java.util.List;

public interface SupplyListContract {

    interface View2 extends BaseView {
        void showSupplyTypeList(List<SupplyTypeBean> list);
        void showSupplyList(BaseListBean<SupplyBean> list);
        void showSupplyEmpty();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadSupplyTypes();
        void loadSupplyList(String supplyTypeId, int status);
        void deleteSupplyItem(String supplyId);
    }
}
