/*
 * Loads and deletes a company's main plates (type 0) or main products (any other type) for a
 * MainPlateContract.MainPlateView. loadMainCates fetches the category list for the type,
 * loadMainPlates fetches the items under one category id, and deleteMainPlate removes one item.
 * Each method picks both its endpoint and its parameter key from the type, so the two choices must
 * stay in step. A delete does not touch the view; on success it posts bus code 21, the same code
 * StonePresenter2 posts after an add or a delete.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateMainBean;
import com.melviria.plateset.model.bean.MainPlateBean;
import com.melviria.plateset.business.MainPlateContract;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 主营板材
 *
 */
public class MainPlatePresenter extends BasePresenter2<MainPlateContract.MainPlateView> implements MainPlateContract.MainPlatePresenter {

    private DataManager dataManager;

    @Inject
    public MainPlatePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadMainCates(final int type) {
        String url;
        // Only 0 selects stone categories; for example, type 1 and type -1 both load
        // company/mainProductCate.
        if (type == 0) {
            url = "company/mainStoneCate";
        } else {
            url = "company/mainProductCate";
        }
        subscribe(dataManager.getCateMainList(url), new ApiObserver<BaseListBean<CateMainBean>>(view, url) {
            @Override
            public void onNext(BaseListBean<CateMainBean> cateMainBeanBaseListBean) {
                view.onCateListLoaded(cateMainBeanBaseListBean);
            }
        });
    }

    @Override
    public void loadMainPlates(int type, String mainCateId) {
        String url;
        if (type == 0) {//主营板材
            url = "company/mainStone";
        } else {//主营产品
            url = "company/mainProduct";
        }
        Map<String,Object> map = new HashMap<>();
        // The key must match the endpoint chosen above: type 0 sends main_stone_cate_id to
        // company/mainStone, and type 1 sends main_product_cate_id to company/mainProduct.
        if (type == 0) {//主营板材
            map.put("main_stone_cate_id",mainCateId);
        } else {//主营产品
            map.put("main_product_cate_id",mainCateId);
        }
        subscribe(dataManager.getMainPlateList(url, map), new ApiObserver<BaseListBean<MainPlateBean>>(view, url) {
            @Override
            public void onNext(BaseListBean<MainPlateBean> mainPlateBeanBaseListBean) {
                view.onPlateListLoaded(mainPlateBeanBaseListBean);
            }
        });
    }

    @Override
    public void deleteMainPlate(int type, MainPlateBean mainPlateBean) {
        String url;
        if (type == 0) {//主营板材
            url = "Company/delMainStone";
        } else {//主营产品
            url = "Company/delMainProduct";
        }

        Map<String,Object> map = new HashMap<>();
        // The id getter also follows the type: a stone entry uses getMainStoneId and a product
        // entry uses getMainProductId. The plural key carries a single id here.
        if (type == 0) {//主营板材
            map.put("main_stone_ids",mainPlateBean.getMainStoneId());
        } else {//主营产品
            map.put("main_product_ids",mainPlateBean.getMainProductId());
        }

        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onSuccess(Object data) {
                // The view is not updated here; any refresh comes from whatever reacts to code 21
                // on the bus.
                RxBus.getInstance().postCode(21);
            }
        });
    }
}
