/*
 * The presenter covers index, detail, status refresh, delete, submit, collect and update calls,
 * while the view's seven callbacks take beans such as SupplyIndexBean, SupplyBean, ShareBean and a
 * BaseListBean of SupplyAdBean, or plain int values.
 */
package com.melviria.plateset.supply;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyIndexBean;

/**
 * 货源信息契约
 */
public interface SupplyContract {

    interface View2 extends BaseView {
        void onCommentAdded(int position);
        void showSupplyIndex(SupplyIndexBean body);
        /**
         * The collect count arrives as a separate int beside the SupplyBean.
         */
        void showSupplyDetail(int collectCount, SupplyBean body);
        void showStatusChange(int whatChange, int type);
        void showShare (ShareBean body);
        void showCollectState(int id, int state);
        void showSupplyAds (BaseListBean<SupplyAdBean> body);
    }

    interface Presenter extends  BasePresenter<View2> {
        void loadSupplyIndex();
        void loadSupplyDetail(String id);
        void refreshSupplyStatus(int whatChange, String evt);
        /**
         * Ids here are ints while loadSupplyDetail takes a String id, so a caller converts between
         * them, for example 42 to "42".
         */
        void deleteSupply(int id, String type);
        void submitSupply(String id, String title, int price);
        void collectSupply(int id, String type);
        void updateSupply(int id, String title, String content, String status);
    }
}
