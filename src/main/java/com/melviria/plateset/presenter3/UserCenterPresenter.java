/*
 * Loads the user center page data and the invite-friend share content for a
 * ShareContract.ShareView. loadShareInfo requests share data with platform set to 2 and passes the
 * result to showShare. loadUserCenter fetches the user center bean and passes it to
 * showUserCenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.UserCenterBean;
import com.melviria.plateset.business.ShareContract;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserCenterPresenter extends BasePresenter2<ShareContract.ShareView> implements ShareContract.UserCenterContract {
    public DataManager dataManager;

    @Inject
    public UserCenterPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadShareInfo() {
        Map<String,Object> map = new HashMap<>();
        // platform is sent as the integer 2, not as a string.
        map.put("platform", 2);

        String url = "Share/inviteFriendShare";
        subscribe(dataManager.getShare(url,map), new ApiObserver<ShareBean>(view, url) {
            @Override
            public void onSuccess(ShareBean data) {
                view.showShare(data);
            }
        });
    }

    @Override
    public void loadUserCenter() {
        String url = "UserCenter/userCenterPage";
        // This is the only call in this file that passes a leading false argument to subscribe;
        // loadShareInfo uses the two-argument form.
        subscribe(false,dataManager.getUserCenter(url), new ApiObserver<UserCenterBean>(view, url) {
            @Override
            public void onNext(UserCenterBean bean) {
                view.showUserCenter(bean);

            }
        });

    }
}
