/*
 * Supplier list and plate info by plateId, and supplier detail and like or unlike by
 * supplierPlateId, while the view accepts the list, LikeBean results, a PlateInfoBean and an
 * empty-state callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.PlateInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;

public interface SupplierLikeContract {

    interface View2 extends BaseView {
        void showSupplierList(BaseListBean<SupplierBean> list);
        void showLikeResult(LikeBean body);
        void showUnlikeResult(LikeBean body);
        void showPlateInfo(PlateInfoBean body);
        void showSupplierEmpty();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadSupplierList(String plateId);
        void loadPlateInfo(String plateId);
        void loadSupplierDetail(String supplierPlateId);
        /**
         * Takes an int state beside the id, whereas cancelSupplierLike takes the id alone.
         */
        void likeSupplier(String supplierPlateId, int state);
        void cancelSupplierLike(String supplierPlateId);
    }
}
