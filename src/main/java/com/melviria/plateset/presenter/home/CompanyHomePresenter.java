/*
 * Presenter for the material-company home screen. Each load method asks the DataManager for an
 * observable for one endpoint, subscribes to it through the base class with an ApiObserver, and
 * passes the parsed bean to the inherited view. The list call sends filter and paging values. The
 * head-page call sends no parameters. The two calls share no state, so the view may trigger them
 * in any order.
 */
package com.melviria.plateset.presenter.home;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.index.MaterialContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 材料企业首页
 */
public class CompanyHomePresenter extends BasePresenter2<MaterialContract.View2>
        implements MaterialContract.Presenter {
    /**
     * Set once by the constructor and used by both load methods to obtain request observables.
     */
    private DataManager dataManager;

    @Inject
    public CompanyHomePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * A new map is built for each call, so filters from an earlier page request never carry over.
     * A null filter argument is stored as a null value.
     */
    @Override
    public void loadMaterialList(String order_type, String cate_id,
                                 String province_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", order_type);
        map.put("cate_id", cate_id);
        map.put("province_id", province_id);
        // The int is autoboxed to an Integer, while the three filters stay strings.
        map.put("page", page);//分页
        // The same string is passed to the DataManager and to the ApiObserver, so keeping it in
        // one variable keeps the two in step.
        String method = "CompanyHomePage/materialCompanyList";
        subscribe(dataManager.getBusinessHomeList(method, map),
                new ApiObserver<BaseListBean<BusinessHomeBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<BusinessHomeBean> bean) {
                        // Only onNext is overridden here; error and completion handling come from
                        // ApiObserver.
                        view.showMaterialList(bean);
                    }
                });
    }

    @Override
    public void loadMaterialIndex() {
        // The head page reuses getMaterialIndex and MaterialIndexBean, as ProcessCompanyPresenter
        // does; only the endpoint string differs.
        String method = "CompanyHomePage/materialCompanyHeadPage";
        subscribe(dataManager.getMaterialIndex(method),
                new ApiObserver<MaterialIndexBean>(view, method) {
                    @Override
                    public void onNext(MaterialIndexBean bean) {
                        view.showMaterialIndex(bean);
                    }
                });
    }
}
