/*
 * Drives the company registration form for a RegPreContract.View2 screen. loadRegPreInfo fetches
 * the category list for the chosen business-type ids and shows it through showRegPreList.
 * submitRegPre sends the filled-in RegPreInfoBean plus the picked category ids to the registration
 * endpoint. When a result arrives, it shows a toast, posts bus code 16 and finishes the view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.model.bean.RegPreInfoBean;
import com.melviria.plateset.business.RegPreContract;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 企业信息填报
 *
 */
public class CompanyRegPresenter extends BasePresenter2<RegPreContract.View2> implements RegPreContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CompanyRegPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void submitRegPre(RegPreInfoBean infoBean, String ids) {
        // Each bean getter is copied straight into the map with no checks, so a null field is sent
        // as null, and a null infoBean throws here before any request is made.
        Map<String,Object> map = new HashMap<>();
        map.put("company_name",infoBean.getCompanyName());
        map.put("person_name",infoBean.getPersonName());
        map.put("person_phone",infoBean.getPersonPhone());
        map.put("province_id",infoBean.getProvinceId());
        map.put("city_id",infoBean.getCityId());
        map.put("address",infoBean.getAddress());
        map.put("role_ids",infoBean.getRoleIds());
        // Category ids come from the separate ids argument rather than from the bean.
        map.put("cate_ids",ids);

        String url = "Company/regCompany";
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("注册成功");
                RxBus.getInstance().postCode(16);
                view.finish();
            }
        });
    }

    @Override
    public void loadRegPreInfo(String businessTypeIds) {
        Map<String,Object> map = new HashMap<>();
        // Uses the same companyCateList endpoint and company_role_ids key as
        // CompanyCatePresenter.loadBusMainDetail.
        map.put("company_role_ids",businessTypeIds);

        String url = "Company/companyCateList";
        subscribe(dataManager.getBusMainList(url, map), new ApiObserver<List<BusMainBean>>(view, url) {
            @Override
            public void onSuccess(List<BusMainBean> data) {
                view.showRegPreList(data);
            }
        });
    }
}
