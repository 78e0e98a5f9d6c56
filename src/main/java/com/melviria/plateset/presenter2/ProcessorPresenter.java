/*
 * Loads one page of processors for a ProcessorContract view from an endpoint chosen by the caller.
 * The url argument is used both as the request path and as the ApiObserver's path. The bean is
 * passed to view.showProcessors from an onNext override.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.ProcessorContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ProcessorBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProcessorPresenter extends BasePresenter2<ProcessorContract.View2> implements ProcessorContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ProcessorPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadProcessors(String url, int page) {
        // Only page is put in the map; which list comes back depends entirely on the url the
        // caller passes.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // This uses the subscribe overload with false as its first argument and overrides onNext,
        // as the banner presenter does.
        subscribe(false, dataManager.getProcessorList(url, map), new ApiObserver<BaseListBean<ProcessorBean>>(view, url) {
            @Override
            public void onNext(BaseListBean<ProcessorBean> bean) {
                view.showProcessors(bean);
            }
        });
    }
}
