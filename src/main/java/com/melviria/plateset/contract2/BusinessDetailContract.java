/*
 * Defines the business-detail MVP contract, where each Presenter method takes a businessId string
 * and pairs with one View2 callback for info, contact persons, contact addresses, like, collect or
 * share.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessInfoBean;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.ShareBean;

public interface BusinessDetailContract {
    interface View2 extends BaseView {
        void showBusinessInfo(BusinessInfoBean data);

        /**
         * Contact persons and contact addresses arrive as separate BaseListBean lists, each loaded
         * by its own presenter call.
         */
        void showContactPersons(BaseListBean<ContactPersonBean> data);

        void showLike(LikeBean data);

        /**
         * Collect replies use the same LikeBean type as like, but arrive through a separate
         * callback.
         */
        void showCollect(LikeBean data);

        /**
         * Share replies use ShareBean rather than the LikeBean shared by like and collect.
         */
        void showShare(ShareBean data);

        void showContactAddresses(BaseListBean<ContactAddressBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusinessInfo(String businessId);

        void loadContactPersons(String businessId);

        void loadContactAddresses(String businessId);

        /**
         * Unlike NewsDetailContract, no cancel request is declared for like or collect.
         */
        void requestLike(String businessId);

        void requestCollect(String businessId);

        void requestShare(String businessId);
    }
}
