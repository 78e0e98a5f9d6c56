/*
 * Pairs a presenter whose loginAccount takes account, password and smsCode strings with a view
 * whose only callback, showLoginResult, carries no data.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface AccountContract {

    interface View2 extends BaseView {
        void showLoginResult();
    }

    interface Presenter extends BasePresenter<View2> {
        void loginAccount(String account, String password, String smsCode);
    }
}
