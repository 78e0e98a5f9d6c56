/*
 * Defines the banner MVP contract: loadBanners takes an int type, and View2 receives the result as
 * a BaseListBean of BannerBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;

public interface BannerContract {
    interface View2 extends BaseView {
        void showBanners(BaseListBean<BannerBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBanners(int type);
    }
}
