/*
 * Defines the news-detail MVP contract, where each Presenter method takes a newsId and like and
 * cancel-like replies both use LikeBean through separate callbacks, while share uses ShareBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.NewsInfoBean;
import com.melviria.plateset.model.bean.ShareBean;

public interface NewsDetailContract {
    interface View2 extends BaseView {
        void showNewsDetail(NewsInfoBean data);

        void showLike(LikeBean data);

        void showCancelLike(LikeBean data);

        void showShare(ShareBean data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadNewsDetail(String newsId);

        void requestLike(String newsId);

        void requestCancelLike(String newsId);

        void requestShare(String newsId);
    }
}
