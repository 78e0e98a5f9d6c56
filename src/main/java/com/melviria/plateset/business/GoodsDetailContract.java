/*
 * Detail, comment and like calls on goods, each keyed by a String id except submitGoodsComment,
 * which takes an imageUrl and content instead, while the view accepts a GoodsInfoBean, LikeBean
 * results for like and unlike, and a bare success callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.LikeBean;

public interface GoodsDetailContract {

    interface View2 extends BaseView {
        void onOperationSuccess();
        void showGoodsDetail(GoodsInfoBean body);
        void showLikeResult(LikeBean body);
        void showUnlikeResult(LikeBean body);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadGoodsDetail(String id);
        void loadGoodsComments(String id);
        void submitGoodsComment(String imageUrl, String content);
        void loadGoodsLike(String id);
        void cancelGoodsFavor(String id);
    }
}
