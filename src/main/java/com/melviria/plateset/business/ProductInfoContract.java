/*
 * The presenter loads a product by id, loads suppliers by id and an int offset, and cancels a
 * favor, while the view accepts a ProductInfoBean, a BaseListBean of SupplierBean and an int
 * position.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProductInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;

public interface ProductInfoContract {

    interface View2 extends BaseView {
        void showProductInfo(ProductInfoBean body);
        void showProductSuppliers(BaseListBean<SupplierBean> list);
        void showFavorState(int pos);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadProductInfo(String id);
        void loadProductSuppliers(String id, int offset);
        void cancelProductFavor(String id);
    }
}
