/*
 * Presenter for the company search screen. loadBusSearch sends a name query and shows the matching
 * companies. saveSearchKeyword then posts a chosen company id and reports the company name from
 * the response back to the view. Both requests go through the DataManager and subscribe with an
 * ApiObserver bound to the inherited view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.BusSearchContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusSearchBean;
import com.melviria.plateset.network.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业搜索
 */
public class CompanySearchPresenter extends BasePresenter2<BusSearchContract.View2>
        implements BusSearchContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CompanySearchPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadBusSearch(String company_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_name", company_name);
        // Every search sends a fixed limit of 99 together with the name, and no page value.
        map.put("limit", 99);

        String method = "Company/seachCompanyToBlind";
        subscribe(dataManager.searchBus(method, map),
                new ApiObserver<BaseListBean<BusSearchBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<BusSearchBean> bean) {
                        view.showBusSearchResult(bean);
                    }
                });
    }

    /**
     * Despite the name, this posts a company id to Company/blindCompany and reads a name from the
     * reply.
     */
    @Override
    public void saveSearchKeyword(String company_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);//公司ID

        String method = "Company/blindCompany";
        // postRawObject yields an untyped Object, so the result is read by key below instead of
        // through a bean class.
        subscribe(dataManager.postRawObject(method, map),
                new ApiObserver<Object>(view, method) {
                    @Override
                    public void onNext(Object bean) {
                        // JsonUtils reads the company_name field out of the raw response object,
                        // and the view receives just that string.
                        String s = JsonUtils.getStringFromObject(bean, "company_name");
                        view.showSearchKeyword(s);
                    }
                });
    }
}
