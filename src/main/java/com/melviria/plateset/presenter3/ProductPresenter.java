/*
 * Backs a product detail screen of type ProductInfoContract.View2. loadProductInfo fetches one
 * product's details, loadProductSuppliers fetches one page of its suppliers, and
 * cancelProductFavor posts a collect action for the product and reports the resulting status. Each
 * method sends the product id under its own key, and each result goes to a view method.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProductInfoBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.business.ProductInfoContract;
import com.melviria.plateset.network.JsonUtils;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 产品详情
 *
 */
public class ProductPresenter extends BasePresenter2<ProductInfoContract.View2> implements ProductInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ProductPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadProductInfo(String productId) {
        Map<String,Object> map = new HashMap<>();
        map.put("product_id",productId);

        String url = "homePage/homePageProductInfo";
        subscribe(dataManager.getProductInfo(url, map), new ApiObserver<ProductInfoBean>(view, url) {
            @Override
            public void onNext(ProductInfoBean productInfoBean) {
                view.showProductInfo(productInfoBean);
            }
        });
    }

    @Override
    public void cancelProductFavor(String productId) {
        Map<String,Object> map = new HashMap<>();
        map.put("content_id",productId);
        // type is sent as the number 2 for this collect request; content_id carries the product
        // id.
        map.put("type",2);

        String url = "UserCollect/collectAction";
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onSuccess(Object t) {
                try {
                    // The untyped result is turned back into JSON text and parsed with org.json so
                    // that its status field can be read without a dedicated bean.
                    String strSerialized = JsonUtils.toJsonString(t);
                    JSONObject jsonObject = new JSONObject(strSerialized);
                    // optInt returns 0 when status is missing or not numeric. For example, status
                    // 1 shows the favorited toast and sets state 1, while 0 or a missing field
                    // shows the cancelled toast and sets state 0.
                    int collectStatus = jsonObject.optInt("status");
                    view.showToast(collectStatus == 1? "收藏成功":"取消收藏");
                    view.showFavorState(collectStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadProductSuppliers(String productId, int pageIndex) {
        Map<String,Object> map = new HashMap<>();
        map.put("product_id",productId);
        // pageIndex is sent as given; this presenter keeps no page state, so the caller tracks
        // paging.
        map.put("page",pageIndex);

        String url = "homePage/productSupplierList";
        subscribe(dataManager.getSupplierList(url, map), new ApiObserver<BaseListBean<SupplierBean>>(view, url) {
            @Override
            public void onNext(BaseListBean<SupplierBean> baseListBean) {
                view.showProductSuppliers(baseListBean);
            }
        });
    }
}
