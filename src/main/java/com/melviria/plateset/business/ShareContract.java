/*
 * Pairs a view that has two callbacks, one for a ShareBean and one for a UserCenterBean, with a
 * presenter, declared as UserCenterContract, that has one load method for each.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.UserCenterBean;

public interface ShareContract {

    interface ShareView extends BaseView {
        //显示分享
        void showShare(ShareBean response);
        //显示用户中心
        void showUserCenter(UserCenterBean response);
    }
    interface UserCenterContract extends BasePresenter<ShareView> {
        //获取用户中心
        void loadUserCenter();
        //加载分享
        void loadShareInfo();
    }
}
