/*
 * The presenter loads a QuaInfoBean by id and submits with token and opt strings, while the view
 * accepts the bean and a bare onDeleteSuccess callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.QuaInfoBean;

public interface QuaDetailContract {

    interface View2 extends BaseView {
        void onDeleteSuccess();
        void showQuaDetail(QuaInfoBean info);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadQuaDetail(String id);
        void submitQuaDetail(String token, String opt);
    }
}
