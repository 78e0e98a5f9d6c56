/*
 * Drives the news detail screen with one request per method, each reply going to one view
 * callback. requestShare posts a collect action with type 7 and calls showLike. requestCancelLike
 * fetches share data for the given id and calls showShare. requestLike posts a like with type 3
 * and calls showCancelLike. Collect and like share getLike and the LikeBean reply.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.NewsDetailContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.NewsInfoBean;
import com.melviria.plateset.model.bean.ShareBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter2<NewsDetailContract.View2> implements NewsDetailContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadNewsDetail(String news_id) {
        Map<String, Object> params = new HashMap<>();
        // The article is looked up by news_id alone.
        params.put("news_id", news_id);
        subscribe(dataManager.getNewsInfo("homePage/homePageNewsInfo", params), new ApiObserver<NewsInfoBean>(view, "homePage/homePageNewsInfo") {
            @Override
            public void onNext(NewsInfoBean newsInfoBean) {
                view.showNewsDetail(newsInfoBean);
            }
        });
    }

    @Override
    public void requestShare(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        // Same collect path as the company presenter, which sends 4; this one sends 7.
        params.put("type", 7);
        subscribe(dataManager.getLike("UserCollect/collectAction", params), new ApiObserver<LikeBean>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(LikeBean bean) {
                // The collect reply is passed to showLike.
                view.showLike(bean);
            }
        });
    }

    @Override
    public void requestCancelLike(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Sends platform 2, the same as the company share, and puts the news id under the key id.
        params.put("platform", 2);
        subscribe(dataManager.getShare("Share/newsShare", params), new ApiObserver<ShareBean>(view, "Share/newsShare") {
            @Override
            public void onSuccess(ShareBean data) {
                view.showShare(data);
            }
        });
    }


    @Override
    public void requestLike(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        params.put("type", 3);
        // Same like path as the company presenter, which sends type 2; this one sends 3.
        subscribe(dataManager.getLike("UserLike/likeAction", params), new ApiObserver<LikeBean>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(LikeBean bean) {
                // The like reply is passed to showCancelLike.
                view.showCancelLike(bean);
            }
        });
    }

}
