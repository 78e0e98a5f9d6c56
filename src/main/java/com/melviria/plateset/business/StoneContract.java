package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.StoneBean;

/**
 * Contract for stone lists. Loading and searching both deliver their results through onDataLoaded.
 */
public interface StoneContract {
    interface StonePresenter extends BasePresenter<StoneView> {
        //加载石材
        void loadStones(int productType, String categoryId);
        //搜索接口
        void searchStones(int productType, String categoryId, int plateId);
        /**
         * The second argument is the whole stone bean, not an id.
         */
        void collectStone(int collectionType, StoneBean collectionId);

    }
    interface StoneView extends BaseView {
        //显示石材
        void onDataLoaded(BaseListBean<StoneBean> response);

    }
}
