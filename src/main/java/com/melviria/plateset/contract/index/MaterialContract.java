/*
 * Uses the same bean types as the business-home pairing, a MaterialIndexBean index and a
 * BaseListBean of BusinessHomeBean, under methods named for material.
 */
package com.melviria.plateset.contract.index;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;

public interface MaterialContract {

    interface View2 extends BaseView {
        void showMaterialIndex(MaterialIndexBean index);
        void showMaterialList(BaseListBean<BusinessHomeBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadMaterialIndex();
        /**
         * The parameters match loadBusinessList exactly, so callers pass the same four values in
         * the same order.
         */
        void loadMaterialList(String businessTypeId, String keyword, String emptyOrFrom, int pageSize);
    }
}
