/*
 * Sends case actions to the server and passes the answers to the case-detail view: deleting a
 * case, toggling a favorite and loading case details from a path the caller chooses. A successful
 * delete posts code 27 on the RxBus singleton before it tells the view, so bus subscribers hear of
 * it as well. The favorite reply comes back untyped, is turned back into JSON text, and its status
 * field picks both the toast text and the state shown.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.contract2.CaseInfoContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.network.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CasePresenter extends BasePresenter2<CaseInfoContract.View2> implements CaseInfoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void deleteCase(String cases_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("cases_id", cases_id);
        subscribe(dataManager.postRawObject("Cases/delCases", params), new ApiObserver<Object>(view, "Cases/delCases") {
            @Override
            public void onSuccess(Object bean) {
                // The bus post runs before the view callback, and code 27 goes out as-is to
                // whatever subscribes to the bus.
                RxBus.getInstance().postCode(27);
                view.showDeleteSuccess();
            }
        });
    }

    @Override
    public void favoriteCase(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        // The type value 6 is sent unchanged with every favorite request.
        params.put("type", 6);
        subscribe(dataManager.postRawObject("UserCollect/collectAction", params), new ApiObserver<Object>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(Object object) {
                try {
                    // The reply has no bean type, so it is serialized back to JSON text and parsed
                    // again so fields can be read by name.
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(object));
                    // optInt gives 0 when status is missing or not numeric, so that case shows the
                    // second toast text and passes state 0 to the view.
                    int state = jsonObject.optInt("status");
                    view.showToast(state == 1 ? "收藏成功" : "取消收藏");
                    view.showFavoriteState(state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadCaseInfo(String url, String cases_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("cases_id", cases_id);
        subscribe(dataManager.getCaseInfo(url, params), new ApiObserver<CaseInfoBean>(view, url) {
            @Override
            public void onNext(CaseInfoBean caseInfoBean) {
                view.showCaseInfo(caseInfoBean);
            }
        });
    }
}
