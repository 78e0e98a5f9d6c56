/*
 * Presenter for a qualification detail view that sends requests through DataManager and reports
 * the results to the view. loadQuaDetail posts the qualification ID to company/delQualification
 * and, on success, broadcasts code 28 on RxBus and then tells the view the delete worked.
 * submitQuaDetail fetches a QuaInfoBean from a caller-given path with the same ID and hands it to
 * the view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.QuaDetailContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.QuaInfoBean;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QualificationPresenterImpl extends BasePresenter2<QuaDetailContract.View2> implements QuaDetailContract.Presenter {


    private DataManager dataManager;

    @Inject
    public QualificationPresenterImpl(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadQuaDetail(String qualification_id) {

        Map<String, Object> map = new HashMap<>();
        map.put("qualification_id", qualification_id);

        subscribe(dataManager.postRawObject("company/delQualification", map), new ApiObserver<Object>(view, "company/delQualification") {
            @Override
            public void onSuccess(Object bean) {
                // The bus code goes out before the view callback, so other listeners have already
                // heard of the delete even if the view step throws.
                RxBus.getInstance().postCode(28);
                view.onDeleteSuccess();
            }
        });
    }

    @Override
    public void submitQuaDetail(String url, String qualification_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("qualification_id", qualification_id);

        // Only the path varies: the body always holds just qualification_id, and the same path is
        // also passed to the observer.
        subscribe(dataManager.getQuaInfo(url, map), new ApiObserver<QuaInfoBean>(view, url) {
            @Override
            public void onSuccess(QuaInfoBean quaInfoBean) {
                view.showQuaDetail(quaInfoBean);
            }

        });
    }
}
