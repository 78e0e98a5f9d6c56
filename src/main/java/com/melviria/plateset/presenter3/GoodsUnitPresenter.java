/*
 * Fetches the goods unit names from goods/goodsUnitName through DataManager, with no parameters.
 * The resulting BaseListBean<UnitBean> is forwarded to UnitContract.View2.showUnitList.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.UnitContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.UnitBean;

import javax.inject.Inject;

public class GoodsUnitPresenter extends BasePresenter2<UnitContract.View2> implements UnitContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public GoodsUnitPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }

    @Override
    public void loadUnitList() {
        subscribe(dataManager.getUnitList("goods/goodsUnitName"), new ApiObserver<BaseListBean<UnitBean>>(view, "goods/goodsUnitName") {
            @Override
            public void onNext(BaseListBean<UnitBean> unitBeanList) {
                view.showUnitList(unitBeanList);
            }
        });
    }
}
