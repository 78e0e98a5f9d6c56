/*
 * The presenter takes one int state, and the view has only an argument-less refresh callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface SettingsContract {

    interface View2 extends BaseView {
        void refresh();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadSettings(int state);
    }
}
