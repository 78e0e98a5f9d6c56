/*
 * Pairs a stone view with a presenter that adds main stones given as one id string, searches by
 * product type, category and plate, and deletes a single StoneBean. The view's finish() has the
 * same signature as Activity.finish, so an activity implementing this view needs no extra method.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.StoneBean;

/**
 * Contract for stone lists. Searching delivers its results through onDataLoaded.
 */
public interface StoneContract {
    interface StonePresenter extends BasePresenter<StoneView> {
        //添加主营石材
        void addMainStones(int type, String stoneIds);
        //搜索接口
        void searchStones(int productType, String categoryId, int plateId);
        void deleteMainStone(int type, StoneBean stoneBean);

    }
    interface StoneView extends BaseView {
        void finish();
        //显示石材
        void onDataLoaded(BaseListBean<StoneBean> response);

    }
}
