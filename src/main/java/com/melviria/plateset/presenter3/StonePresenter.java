/*
 * Issues stone and supplier requests through DataManager for SupplierLikeContract.View2.
 * loadPlateInfo and likeSupplier read stone info and a paged supplier list by stone_id.
 * cancelSupplierLike and loadSupplierList send content_id with type 1 and 5 to the collect and
 * like endpoints and return a LikeBean. loadSupplierDetail posts stone_ids to Company/addMainStone
 * and then calls view.showSupplierEmpty. Only the DataManager is kept, so the calls are
 * independent of one another.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.SupplierLikeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.PlateInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StonePresenter extends BasePresenter2<SupplierLikeContract.View2> implements SupplierLikeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public StonePresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void loadSupplierDetail(String stone_ids) {
        Map<String, Object> map = new HashMap<>();
        // stone_ids is sent as a single string value, exactly as passed in.
        map.put("stone_ids", stone_ids);
        subscribe(dataManager.postRawObject("Company/addMainStone", map), new ApiObserver<Object>(view, "Company/addMainStone") {
            @Override
            public void onSuccess(Object object) {
                // The response object is ignored; success only triggers showSupplierEmpty.
                view.showSupplierEmpty();
            }
        });
    }

    @Override
    public void cancelSupplierLike(String content_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        // Same collectAction endpoint as GoodsPresenter.cancelGoodsFavor, but with type 1 instead
        // of 3; the result likewise goes to showLikeResult.
        map.put("type", 1);
        subscribe(dataManager.getLike("UserCollect/collectAction", map), new ApiObserver<LikeBean>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(LikeBean likeBean) {
                view.showLikeResult(likeBean);
            }
        });
    }

    @Override
    public void loadSupplierList(String content_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        // Sends type 5 to UserLike/likeAction (GoodsPresenter sends 4) and routes the LikeBean to
        // showUnlikeResult.
        map.put("type", 5);
        subscribe(dataManager.getLike("UserLike/likeAction", map), new ApiObserver<LikeBean>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(LikeBean likeBean) {
                view.showUnlikeResult(likeBean);
            }
        });
    }

    @Override
    public void loadPlateInfo(String stone_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("stone_id", stone_id);
        // Handled in onNext, as in likeSupplier below, while the other three requests in this
        // class override onSuccess.
        subscribe(dataManager.getPlateInfo("homePage/homePageStoneInfo", map), new ApiObserver<PlateInfoBean>(view, "homePage/homePageStoneInfo") {
            @Override
            public void onNext(PlateInfoBean plateInfoBean) {
                view.showPlateInfo(plateInfoBean);
            }
        });
    }

    @Override
    public void likeSupplier(String stone_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("stone_id",stone_id);
        // page is passed through as given; the presenter holds no paging state, so the caller
        // picks the page on each call.
        map.put("page",page);
        subscribe(dataManager.getSupplierList("homePage/stoneSupplierList", map), new ApiObserver<BaseListBean<SupplierBean>>(view, "homePage/stoneSupplierList") {
            @Override
            public void onNext(BaseListBean<SupplierBean> supplierDetailBeanList) {
                view.showSupplierList(supplierDetailBeanList);
            }
        });
    }

}
