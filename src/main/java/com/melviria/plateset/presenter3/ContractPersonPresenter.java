/*
 * Presenter for a contact person entry. submitOrder adds or edits a person depending on whether an
 * id is present, and loadSubmitInfo posts that id to the delete endpoint. Both success paths
 * toast, signal code 12 on RxBus and refresh the view. Saving uses postCode, while deleting uses
 * postEvent with a true payload.
 */
package com.melviria.plateset.presenter3;

import android.text.TextUtils;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.SubmitContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ContractPersonPresenter extends BasePresenter2<SubmitContract.View2> implements SubmitContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ContractPersonPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void submitOrder(String name, String phone_number, int isDefault, String matId) {
        // Empty or null matId picks Company/addContractPerson. For example, matId "5" picks
        // Company/editContractPerson and also adds person_id "5" below.
        String url = "";
        if (TextUtils.isEmpty(matId)){
            url = "Company/addContractPerson";
        }else {
            url = "Company/editContractPerson";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone_number);
        // isDefault is autoboxed to an Integer and sent as given, with no range check here.
        params.put("is_default", isDefault);
        // person_id is included only for edits, so add requests carry just name, phone and
        // is_default.
        if (!TextUtils.isEmpty(matId)){
            params.put("person_id", matId);
        }

        subscribe(dataManager.postRawObject(url, params), new ApiObserver<Object>(view, url) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToastText("保存成功");
                RxBus.getInstance().postCode(12);
                view.refresh();
            }
        });
    }

    @Override
    public void loadSubmitInfo(String matId) {
        Map<String, Object> params = new HashMap<>();
        // matId is sent as person_id to Company/delContractPerson with no emptiness check, unlike
        // submitOrder.
        params.put("person_id", matId);
        subscribe(dataManager.postRawObject("Company/delContractPerson", params), new ApiObserver<Object>(view, "Company/delContractPerson") {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToastText("删除成功");
                RxBus.getInstance().postEvent(12,true);
                view.refresh();
            }
        });
    }


}
