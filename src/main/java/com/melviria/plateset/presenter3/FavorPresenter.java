/*
 * Lists and cancels the user's collected items. loadFavorList asks UserCollect/myCollectList for
 * one page of a given type and passes the BaseListBean of FavorBean to the view. cancelFavor posts
 * type and content_id to UserCollect/collectAction and reports the numeric status from the reply
 * to showFavorResult.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.FavorContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.FavorBean;
import com.melviria.plateset.network.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FavorPresenter extends BasePresenter2<FavorContract.View2> implements FavorContract.Presenter {

    private DataManager dataManager;
    @Inject
    public FavorPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadFavorList(String type, int page) {
        final String path = "UserCollect/myCollectList";
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // page is boxed as an Integer. The caller supplies the page number, since this class keeps
        // no paging state.
        map.put("page", page);
        subscribe(dataManager.getFavorList(path, map), new ApiObserver<BaseListBean<FavorBean>>(view, path) {
            @Override
            public void onNext(BaseListBean<FavorBean> bean) {
               FavorPresenter.this.view.showFavorList(bean);
            }
        });
    }

    @Override
    public void cancelFavor(String type, String content_id) {
        final String path = "UserCollect/collectAction";
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", content_id);
        map.put("type", type);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onSuccess(Object object) {
                try {
                    // The reply arrives as a plain Object, so it is serialized back to JSON text
                    // and reparsed to read status. optInt yields 0 when the key is missing or not
                    // numeric. A body of {"status":1} therefore reports 1, and a body without
                    // status reports 0.
                    int status = new JSONObject(JsonUtils.toJsonString(object)).optInt("status");
                    FavorPresenter.this.view.showFavorResult(status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
