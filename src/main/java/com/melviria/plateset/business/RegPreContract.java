/*
 * The presenter loads by id and submits a RegPreInfoBean with a phone string, while the view
 * accepts a plain List of BusMainBean and a bare finish callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.model.bean.RegPreInfoBean;

import java.util.List;

public interface RegPreContract {

    interface View2 extends BaseView {
        void finish();
        void showRegPreList(List<BusMainBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadRegPreInfo(String id);
        void submitRegPre(RegPreInfoBean info, String phone);
    }
}
