/*
 * Defines the QuaItem MVP contract: loadQuaItems takes a string type and an int pageType, and
 * View2 receives QuaItemBean items in a BaseListBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;

public interface QuaItemContract {
    interface View2 extends BaseView {
        void showQuaItems(BaseListBean<QuaItemBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadQuaItems(String type, int pageType);
    }
}
