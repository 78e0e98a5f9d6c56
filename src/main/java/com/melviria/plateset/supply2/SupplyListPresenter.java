/*
 * Drives a supply list screen. It loads pages of ads filtered by province and type, loads the
 * header page data, and runs per-row actions such as detail, comment, collect, like and share.
 * Row-level methods take the adapter position and hand it back unchanged with the reply, so the
 * view can update the matching row. The presenter keeps no list state of its own. Collect and like
 * replies are decoded by reading an integer status from the re-serialised reply, and that value
 * picks the toast text.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.supply.SupplyContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyIndexBean;
import com.melviria.plateset.network.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplyListPresenter extends BasePresenter2<SupplyContract.View2> implements SupplyContract.Presenter {

    /**
     * Injected once and used by every request method in this class.
     */
    private DataManager dataManager;

    @Inject
    public SupplyListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitSupply(String province_id, String type_id, int page) {
        Map<String, Object> data = new HashMap<>();
        // province_id and type_id are sent as strings and page as an Integer. The page number goes
        // out exactly as given, so the caller decides where counting starts.
        data.put("province_id", province_id);
        data.put("type_id", type_id);
        data.put("page", page);
        subscribe(dataManager.getSupplyAdList("Supply/supplyList", data), new ApiObserver<BaseListBean<SupplyAdBean>>(view, "Supply/supplyList") {
            @Override
            public void onNext(BaseListBean<SupplyAdBean> supplyAdBeanBaseListBean) {
                // The whole BaseListBean goes to the view without any filtering or merging here.
                SupplyListPresenter.this.view.showSupplyAds(supplyAdBeanBaseListBean);
            }
        });
    }

    @Override
    public void deleteSupply(int position, String id) {
        Map<String, Object> data = new HashMap<>();
        // Only id is sent to the detail endpoint. position never leaves the device; the anonymous
        // observer captures it and returns it with the SupplyBean.
        data.put("id", id);
        subscribe(dataManager.getSupply("Supply/supplyDetail", data), new ApiObserver<SupplyBean>(view, "Supply/supplyDetail") {
            @Override
            public void onNext(SupplyBean o) {
                SupplyListPresenter.this.view.showSupplyDetail(position,o);
            }
        });
    }

    @Override
    public void updateSupply(int position,String content_id, String comment, String to_uid) {
        Map<String, Object> data = new HashMap<>();
        data.put("content_id", content_id);
        data.put("comment", comment);
        // type is the Integer 1, matching the comment request made on the detail screen.
        data.put("type", 1);
        data.put("to_uid", to_uid);
        subscribe(dataManager.postRawObject("UserComment/addComment", data),new ApiObserver<Object>(view,"UserComment/addComment"){
            @Override
            public void onNext(Object o) {
                // Only the row position is reported back, and the reply object is ignored.
                SupplyListPresenter.this.view.onCommentAdded(position);
            }
        });
    }

    @Override
    public void refreshSupplyStatus(int position, String content_id) {
        Map<String,Object> data = new HashMap<>();
        data.put("content_id",content_id);
        // Type 5 is sent to the collect endpoint, and collectSupply sends 1 to the like endpoint.
        data.put("type",5);
        subscribe(dataManager.postRawObject("UserCollect/collectAction", data), new ApiObserver<Object>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(o));
                    // optInt yields 0 when status is missing. For example, {"status":1} gives the
                    // first toast, and anything else gives the second; the raw value and the row
                    // position then go to showStatusChange.
                    int status = jsonObject.optInt("status");
                    SupplyListPresenter.this.view.showToast(status == 1 ? "收藏成功" : "取消收藏");
                    SupplyListPresenter.this.view.showStatusChange(position,status);

                } catch (JSONException e) {
                    // A reply that is not a JSON object ends here after printing the trace, and
                    // the row is not updated.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void collectSupply(int position, String content_id) {
        Map<String,Object> data = new HashMap<>();
        data.put("content_id",content_id);
        data.put("type",1);
        subscribe(dataManager.postRawObject("UserLike/likeAction", data), new ApiObserver<Object>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJsonString(o));
                    // The status is decoded the same way as in refreshSupplyStatus, and the value
                    // is passed with the position to showCollectState.
                    int status = jsonObject.optInt("status");
                    SupplyListPresenter.this.view.showToast(status == 1 ? "点赞成功" : "取消点赞");
                    SupplyListPresenter.this.view.showCollectState(position,status);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadSupplyDetail(String content_id) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", content_id);
        // platform is sent as the Integer 2, and content_id goes out under the key id.
        data.put("platform", 2);
        subscribe(dataManager.getShare("Share/supplyShare", data), new ApiObserver<ShareBean>(view, "Share/supplyShare") {
            @Override
            public void onSuccess(ShareBean o) {
                SupplyListPresenter.this.view.showShare(o);
            }
        });
    }

    @Override
    public void loadSupplyIndex() {
        // Takes no parameters and, unlike the paged list call, passes false as the first argument
        // to subscribe.
        subscribe(false,dataManager.getSupplyIndex("Supply/supplyHeadPage"),
                new ApiObserver<SupplyIndexBean>(view,"Supply/supplyHeadPage") {
                    @Override
                    public void onNext(SupplyIndexBean supplyIndexBean) {
                        SupplyListPresenter.this.view.showSupplyIndex(supplyIndexBean);
                    }
                });
    }
}
