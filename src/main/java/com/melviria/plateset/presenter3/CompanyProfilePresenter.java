/*
 * Presenter that saves the company profile text. loadTextDetail sends the text to
 * Company/editCompanyInfo with step "company_profile". On success it shows a toast, posts code 12
 * on RxBus and asks the view to refresh.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.TextDetailContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyProfilePresenter  extends BasePresenter2<TextDetailContract.View2> implements TextDetailContract.Presenter{
    private DataManager dataManager;

    @Inject
    public CompanyProfilePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadTextDetail(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("step","company_profile");
        // The content is sent under the key named by step, the same pairing the company logo and
        // cover saves use on this endpoint.
        params.put("company_profile",content);
        subscribe(dataManager.postRawObject("Company/editCompanyInfo",params), new ApiObserver<Object>(view,"Company/editCompanyInfo") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(12);
                view.refresh();
            }
        });
    }


}
