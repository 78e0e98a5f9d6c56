/*
 * Contract for main plate lists. Every presenter call carries an int type, and deletion takes the
 * whole MainPlateBean. The view receives categories and plates as separate BaseListBean results
 * through its two callbacks.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateMainBean;
import com.melviria.plateset.model.bean.MainPlateBean;

public interface MainPlateContract {
    interface MainPlateView extends BaseView {
        //显示板材分类
        void onCateListLoaded(BaseListBean<CateMainBean> response);
        //显示板材列表
        void onPlateListLoaded(BaseListBean<MainPlateBean> response);
    }

    interface MainPlatePresenter extends BasePresenter<MainPlateView> {
        //加载板材分类
        void loadMainCates(int type);
        //加载板材列表
        void loadMainPlates(int type, String mainCateId);
        void deleteMainPlate(int type, MainPlateBean mainPlateBean);
    }
}
