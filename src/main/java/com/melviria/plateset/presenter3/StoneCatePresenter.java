/*
 * Presenter for the stone-category screen. loadCateProductIndex fetches the category list, and
 * loadCateProducts fetches one page of recommended breeds for a chosen category. Each result goes
 * to its own view callback, and the second call needs a category id that would come from the first
 * call's results.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.CateProductContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.RecomBreedBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 石材分类
 */
public class StoneCatePresenter extends BasePresenter2<CateProductContract.View2>
        implements CateProductContract.Presenter {
    private DataManager dataManager;

    @Inject
    public StoneCatePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCateProductIndex() {
        String method = "stone/stoneCate";
        // This call uses the subscribe overload with a leading false, while loadCateProducts uses
        // the plain form; the boolean is interpreted by BasePresenter2.
        subscribe(false, dataManager.getCateProductList(method),
                new ApiObserver<BaseListBean<CateProductBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<CateProductBean> data) {
                        view.showCateProducts(data);
                    }
                });
    }

    /**
     * The category id and page are sent as given, and page is autoboxed to an Integer. For
     * example, stone_cate_id "5" with page 2 yields the map {stone_cate_id=5, page=2}.
     */
    @Override
    public void loadCateProducts(String stone_cate_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("stone_cate_id", stone_cate_id);
        map.put("page", page);

        // The endpoint sits under homePage rather than stone, but it is filtered here by
        // stone_cate_id.
        String method = "homePage/recommendBreed";
        subscribe(dataManager.getRecomBreedList(method, map),
                new ApiObserver<BaseListBean<RecomBreedBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<RecomBreedBean> bean) {
                        // Gets the breeds page from onNext, a separate callback from
                        // showCateProducts, so category and breed results never share a view
                        // method.
                        view.showRecomBreeds(bean);
                    }
                });
    }
}
