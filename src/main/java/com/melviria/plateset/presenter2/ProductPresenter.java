/*
 * Backs the product browsing screen. loadHomeProductIndex fetches the header data, and
 * loadHomeProducts fetches a page of products filtered by category, vein, color and first letter.
 * The four filters and the page all go into one map, and nothing is checked or dropped before it
 * is sent.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.HomeProductContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.model.bean.HomeProductIndex;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductPresenter extends BasePresenter2<HomeProductContract.View2> implements HomeProductContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ProductPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadHomeProductIndex() {
        // Sends no parameters; the whole header comes back as one HomeProductIndex.
        subscribe(dataManager.getHomeProductIndex("homePage/productShowHeadPage"), new ApiObserver<HomeProductIndex>(view, "homePage/productShowHeadPage") {
            @Override
            public void onNext(HomeProductIndex index) {
                view.showHomeProductIndex(index);
            }
        });
    }

    @Override
    public void loadHomeProducts(String stone_cate_id, String stone_vein_id, String stone_color_id, String first_letter, int page) {
        // Each key is put even when its value is null or empty, so the map always holds all five
        // keys when it is handed to the DataManager.
        Map<String, Object> params = new HashMap<>();
        params.put("stone_cate_id", stone_cate_id);
        params.put("stone_vein_id", stone_vein_id);
        params.put("stone_color_id", stone_color_id);
        params.put("first_letter", first_letter);
        // The page sits alongside the filters, so changing any filter while keeping the old page
        // asks for that page of the new result set.
        params.put("page", page);
        subscribe(dataManager.getHomeProductList("homePage/productShow", params), new ApiObserver<BaseListBean<HomeProductBean>>(view, "homePage/productShow") {
            @Override
            public void onNext(BaseListBean<HomeProductBean> bean) {
                view.showHomeProducts(bean);
            }
        });
    }
}
