/*
 * Defines the message list MVP contract: loadMessages takes only an int pageType, and View2
 * receives MessageBean items in a BaseListBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.MessageBean;

public interface MessageContract {
    interface View2 extends BaseView {
        void showMessages(BaseListBean<MessageBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadMessages(int pageType);
    }
}
