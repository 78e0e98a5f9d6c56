/*
 * Presenter for the processing-company home screen, with the same structure as
 * CompanyHomePresenter but different endpoints and view callbacks. loadBusinessList sends the
 * order, category, province and page values, and loadBusinessIndex sends none. Each call
 * subscribes through the base class with an ApiObserver and forwards the parsed bean to the
 * inherited view.
 */
package com.melviria.plateset.presenter.home;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.index.BusinessHomeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 加工企业首页
 */
public class ProcessCompanyPresenter extends BasePresenter2<BusinessHomeContract.View2>
        implements BusinessHomeContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ProcessCompanyPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * A fresh map is built on each call, so earlier filters never leak into later calls. A null
     * filter is stored as a null value, and page is autoboxed to an Integer.
     */
    @Override
    public void loadBusinessList(String order_type, String cate_id,
                                 String province_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", order_type);
        map.put("cate_id", cate_id);
        map.put("province_id", province_id);
        map.put("page", page);//分页
        // The list comes from the same getBusinessHomeList call the material-company presenter
        // uses; only this endpoint string selects processing companies.
        String method = "CompanyHomePage/processCompanyList";
        subscribe(dataManager.getBusinessHomeList(method, map),
                new ApiObserver<BaseListBean<BusinessHomeBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<BusinessHomeBean> bean) {
                        // Only onNext is overridden; failures are left to ApiObserver.
                        view.showBusinessList(bean);
                    }
                });
    }

    @Override
    public void loadBusinessIndex() {
        // The head page reuses getMaterialIndex, so its response must fit MaterialIndexBean, the
        // same type the material-company head page uses.
        String method = "CompanyHomePage/processCompanyHeadPage";
        subscribe(dataManager.getMaterialIndex(method),
                new ApiObserver<MaterialIndexBean>(view, method) {
                    @Override
                    public void onNext(MaterialIndexBean bean) {
                        view.showBusinessIndex(bean);
                    }
                });
    }
}
