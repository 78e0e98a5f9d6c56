/*
 * Loads one page of notices for the message screen and passes the parsed list to the view. Each
 * call sends only the page number.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.MessageContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.MessageBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter2<MessageContract.View2> implements MessageContract.Presenter {

    /**
     * Injected at construction and used for the single request this presenter makes.
     */
    private DataManager dataManager;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadMessages(int page) {
        Map<String, Object> params = new HashMap<>();
        // The page is sent as given; which number counts as the first page is settled between the
        // caller and the server.
        params.put("page", page);
        // The same path string tags both the request and its observer.
        subscribe(dataManager.getMessageList("other/notice", params), new ApiObserver<BaseListBean<MessageBean>>(view, "other/notice") {
            @Override
            public void onNext(BaseListBean<MessageBean> bean) {
                view.showMessages(bean);
            }
        });
    }
}
