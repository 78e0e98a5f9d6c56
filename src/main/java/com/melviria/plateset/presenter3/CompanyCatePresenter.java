/*
 * Saves and loads a company's business categories for a BusMainContract.View2 screen.
 * loadBusMainList posts the selected category ids to the add/edit endpoint and, when a result
 * arrives, shows a save toast, posts bus code 12 and finishes the view. loadBusMainDetail fetches
 * the category list for the given company role ids and hands it to showBusMainList. Both methods
 * send their requests through the injected DataManager and the base class's subscribe, with an
 * ApiObserver bound to the view and url.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.business.BusMainContract;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 业务分类
 *
 */
public class CompanyCatePresenter extends BasePresenter2<BusMainContract.View2> implements BusMainContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CompanyCatePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadBusMainList(String cateIds) {
        Map<String,Object> map = new HashMap<>();
        // cateIds is sent as given under cate_id_str; nothing here splits or checks it, so its
        // format is whatever the caller built.
        map.put("cate_id_str",cateIds);

        String url = "Company/addEditCompanyCate";
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("保存成功");
                // Code 12 is posted before finish(), while this screen is still open;
                // CompanyInfoPresenter2 posts the same code after its edit.
                RxBus.getInstance().postCode(12);
                view.finish();
            }
        });
    }

    @Override
    public void loadBusMainDetail(String companyRoleIds) {
        Map<String,Object> map = new HashMap<>();
        map.put("company_role_ids",companyRoleIds);
        
        String url = "Company/companyCateList";
        // Same endpoint and key as CompanyRegPresenter.loadRegPreInfo; the list reaches
        // showBusMainList unchanged.
        subscribe(dataManager.getBusMainList(url,map), new ApiObserver<List<BusMainBean>>(view,url) {
            @Override
            public void onSuccess(List<BusMainBean> data) {
                view.showBusMainList(data);
            }
        });
    }
}
