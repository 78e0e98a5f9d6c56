/*
 * Declares an empty MVP contract whose Presenter is bound through BasePresenter to its own View2
 * type.
 */
package com.melviria.plateset.contract;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface CommonContract {
    interface View2 extends BaseView {

    }

    interface Presenter extends BasePresenter<View2> {

    }


}
