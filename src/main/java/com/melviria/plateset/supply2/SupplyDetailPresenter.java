/*
 * Backs the detail screen for a single supply item. It loads the item, posts a comment, toggles
 * collect and like, and fetches share data. Each method builds a HashMap of form fields,
 * subscribes through BasePresenter2 with an ApiObserver tied to the view, and reports back through
 * one view callback. The collect and like requests send only the content id and a type number, not
 * a wanted state. The reply's integer status field decides which toast appears and what the view
 * is told.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.supply.ShareContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.network.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplyDetailPresenter extends BasePresenter2<ShareContract.View2> implements ShareContract.Presenter {

    /**
     * Injected once and used by all five request methods.
     */
    private DataManager dataManager;
    @Inject
    public SupplyDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadShareInfo(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        subscribe(dataManager.getSupply("Supply/supplyDetail", data), new ApiObserver<SupplyBean>(view, "Supply/supplyDetail") {
            @Override
            public void onNext(SupplyBean o) {
                SupplyDetailPresenter.this.view.showShareSupply(o);
            }
        });
    }

    @Override
    public void submitShare(String content_id, String comment, String to_uid) {
        Map<String, Object> data = new HashMap<>();
        data.put("content_id", content_id);
        data.put("comment", comment);
        // type is sent as the Integer 1, not a string, and to_uid is forwarded as given, including
        // null.
        data.put("type", 1);
        data.put("to_uid", to_uid);
        subscribe(dataManager.postRawObject("UserComment/addComment", data),new ApiObserver<Object>(view,"UserComment/addComment"){
            @Override
            public void onNext(Object o) {
                // After a successful post only showShareEmpty is called, and the reply object is
                // not passed on.
                SupplyDetailPresenter.this.view.showShareEmpty();
            }
        });
    }

    @Override
    public void cancelShare(String content_id) {
        Map<String,Object> data = new HashMap<>();
        data.put("content_id",content_id);
        // This code sends type 5 to the collect endpoint, while loadShareCount sends 1 to the like
        // endpoint.
        data.put("type",5);
        subscribe(dataManager.postRawObject("UserCollect/collectAction", data), new ApiObserver<Object>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(Object o) {
                try {
                    // The reply is serialised back to JSON and parsed again to read status. optInt
                    // returns 0 when the key is absent or not numeric. For example, {"status":1}
                    // gives the first toast, and {} or {"status":0} gives the second.
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(o));
                    int status = jsonObject.optInt("status");
                    SupplyDetailPresenter.this.view.showToast(status == 1 ? "收藏成功" : "取消收藏");
                    SupplyDetailPresenter.this.view.showShareCount(status);

                } catch (JSONException e) {
                    // If the reply is not a JSON object, the constructor above throws. The trace
                    // is printed, and the view gets neither a toast nor a count update.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadShareCount(String content_id) {
        Map<String,Object> data = new HashMap<>();
        data.put("content_id",content_id);
        data.put("type",1);
        subscribe(dataManager.postRawObject("UserLike/likeAction", data), new ApiObserver<Object>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(o));
                    // The status is read the same way as in cancelShare: 1 picks the first toast
                    // and any other value picks the second. The raw value then goes to
                    // showShareStatus.
                    int status = jsonObject.optInt("status");
                    SupplyDetailPresenter.this.view.showToast(status == 1 ? "点赞成功" : "取消点赞");
                    SupplyDetailPresenter.this.view.showShareStatus(status);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadShareDetail(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        // platform is sent as the Integer 2 together with the id.
        data.put("platform", 2);
        subscribe(dataManager.getShare("Share/supplyShare", data), new ApiObserver<ShareBean>(view, "Share/supplyShare") {
            @Override
            public void onSuccess(ShareBean o) {
                SupplyDetailPresenter.this.view.showShareInfo(o);
            }
        });
    }
}
