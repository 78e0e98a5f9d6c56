/*
 * Defines the processor list MVP contract: loadProcessors takes a string type and an int page, and
 * View2 gets a BaseListBean of ProcessorBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProcessorBean;

public interface ProcessorContract {
    interface View2 extends BaseView {
        void showProcessors(BaseListBean<ProcessorBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadProcessors(String type, int page);
    }
}
