/*
 * All five presenter calls take a String id to load, count, submit or cancel a share, while the
 * view accepts a ShareBean, a SupplyBean, two int-position callbacks and an empty-state signal.
 */
package com.melviria.plateset.supply;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyBean;

/**
 * 货源分享契约
 */
public interface ShareContract {

    interface View2 extends BaseView {
        void showShareEmpty();
        void showShareStatus(int pos);
        void showShareInfo(ShareBean body);
        void showShareCount(int pos);
        void showShareSupply(SupplyBean body);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadShareInfo(String id);
        void loadShareDetail(String id);
        void loadShareCount(String id);
        /**
         * Besides the id it takes type and openid strings, unlike the other calls here.
         */
        void submitShare(String id, String type, String openid);
        void cancelShare(String id);
    }
}
