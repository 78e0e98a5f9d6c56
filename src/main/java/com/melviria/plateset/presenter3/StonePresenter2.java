/*
 * Searches stones or stone products and adds or removes them as a company's main items, for a
 * StoneContract.StoneView. Type 0 selects stones and any other type selects products, choosing
 * both the endpoint and the parameter key in each method. searchStones loads one page of results
 * for the keywords, addMainStones submits an id string and finishes the view, and deleteMainStone
 * removes one item. Both changes post bus code 21, the code MainPlatePresenter also posts after a
 * delete.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.StoneBean;
import com.melviria.plateset.business.StoneContract;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 主营板材2
 *
 */
public class StonePresenter2 extends BasePresenter2<StoneContract.StoneView> implements StoneContract.StonePresenter {

    private DataManager dataManager;

    @Inject
    public StonePresenter2(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void searchStones(int type, String keywords, int page) {
        String url;
        if (type == 0) {//主营板材
            url = "stone/stone";
        } else {//主营产品
            url = "stone/stoneProduct";
        }
        Map<String,Object> map = new HashMap<>();
        map.put("keywords",keywords);
        // page is sent as given; paging state lives with the caller.
        map.put("page",page);
        subscribe(dataManager.getStoneList(url, map), new ApiObserver<BaseListBean<StoneBean>>(view, url) {
            @Override
            public void onNext(BaseListBean<StoneBean> stoneBeanBaseListBean) {
                view.onDataLoaded(stoneBeanBaseListBean);
            }
        });
    }

    @Override
    public void addMainStones(int type, String stoneIds) {
        String url;
        if (type == 0) {//主营板材
            url = "Company/addMainStone";
        } else {//主营产品
            url = "Company/addMainProduct";
        }
        Map<String,Object> map = new HashMap<>();
        if (type == 0) {//主营板材
            // stoneIds is sent unchanged under stone_ids or product_ids; its separator is whatever
            // the caller built.
            map.put("stone_ids",stoneIds);
        } else {//主营产品
            map.put("product_ids",stoneIds);
        }
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onSuccess(Object data) {
                // Code 21 is posted before finish(), while this screen is still open.
                RxBus.getInstance().postCode(21);
                view.finish();
            }
        });
    }

    @Override
    public void deleteMainStone(int type, StoneBean stoneBean) {
        String url;
        if (type == 0) {//主营板材
            url = "Company/delMainStone";
        } else {//主营产品
            url = "Company/delMainProduct";
        }
        Map<String,Object> map = new HashMap<>();
        if (type == 0) {//主营板材
            // Unlike MainPlatePresenter.deleteMainPlate, the id comes from StoneBean's getStoneId
            // or getProductId, though the endpoints and keys are the same.
            map.put("main_stone_ids",stoneBean.getStoneId());
        } else {//主营产品
            map.put("main_product_ids",stoneBean.getProductId());
        }
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onSuccess(Object data) {
                // Unlike addMainStones, this method does not call finish(), so the screen stays
                // open after a delete.
                RxBus.getInstance().postCode(21);
            }
        });
    }
}
