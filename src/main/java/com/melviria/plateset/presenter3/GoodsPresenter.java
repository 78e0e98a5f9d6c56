/*
 * Sends goods-related requests through DataManager for GoodsDetailContract.View2, each with its
 * own endpoint and form map. Two methods send content_id with fixed type codes 3 and 4 to the
 * collect and like endpoints and return a LikeBean to the view. One method fetches a GoodsInfoBean
 * from a caller-supplied url. Two methods post goods_id to goods/frontSort and goods/delGoods and
 * then post code 23 on RxBus. The methods share no state beyond the DataManager and need no call
 * order.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.GoodsDetailContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.LikeBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoodsPresenter extends BasePresenter2<GoodsDetailContract.View2> implements GoodsDetailContract.Presenter {

    private DataManager dataManager;

    @Inject
    public GoodsPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }

    @Override
    public void cancelGoodsFavor(String content_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        // The fixed type 3 is the only difference from StonePresenter's call to this same
        // collectAction endpoint, which sends type 1.
        map.put("type", 3);
        subscribe(dataManager.getLike("UserCollect/collectAction", map), new ApiObserver<LikeBean>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(LikeBean likeBean) {
                view.showLikeResult(likeBean);
            }
        });
    }

    @Override
    public void loadGoodsLike(String content_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        map.put("type", 4);
        subscribe(dataManager.getLike("UserLike/likeAction", map), new ApiObserver<LikeBean>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(LikeBean likeBean) {
                // The like endpoint's result goes to showUnlikeResult, while collectAction's
                // result above goes to showLikeResult.
                view.showUnlikeResult(likeBean);
            }
        });
    }

    @Override
    public void submitGoodsComment(String url, String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // The caller chooses the endpoint: the same url string is both requested and used as the
        // observer's tag, and only goods_id is sent.
        subscribe(dataManager.getGoodsInfo(url, map), new ApiObserver<GoodsInfoBean>(view, url) {
            @Override
            public void onSuccess(GoodsInfoBean goodsInfoBean) {
                view.showGoodsDetail(goodsInfoBean);
            }
        });
    }

    @Override
    public void loadGoodsComments(String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        subscribe(dataManager.postRawObject("goods/frontSort", map), new ApiObserver<Object>(view, "goods/frontSort") {
            @Override
            public void onSuccess(Object object) {
                // Only RxBus code 23 is posted here; the view gets no direct callback, unlike in
                // loadGoodsDetail below.
                RxBus.getInstance().postCode(23);
            }
        });
    }

    @Override
    public void loadGoodsDetail(String goods_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);

        // Posts goods_id to goods/delGoods; on success code 23 goes out on RxBus before
        // view.onOperationSuccess is called.
        subscribe(dataManager.postRawObject("goods/delGoods", map), new ApiObserver<Object>(view, "goods/delGoods") {
            @Override
            public void onSuccess(Object object) {
                RxBus.getInstance().postCode(23);
                view.onOperationSuccess();
            }
        });
    }
}
