/*
 * Loads the current user's card. loadMyCard requests a parameterless endpoint through the
 * DataManager and passes the MyCardBean from onNext directly to the inherited view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.MyCardContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.MyCardBean;

import javax.inject.Inject;

/**
 * 我的名片
 */
public class MyCardPresenter extends BasePresenter2<MyCardContract.View2>
        implements MyCardContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyCardPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadMyCard() {
        String method = "UserCenter/myCardPage";
        subscribe(dataManager.getMyCard(method),
                new ApiObserver<MyCardBean>(view, method) {
                    @Override
                    public void onNext(MyCardBean bean) {
                        view.showCardInfo(bean);
                    }
                });
    }
}
