/*
 * Manages the user's supply listings. loadSupplyList fetches one page from Supply/mySupplyList
 * filtered by type_id. loadSupplyTypes fetches the type list from Supply/supplyType.
 * deleteSupplyItem posts an id to Supply/delSupply. Each result goes to its own view callback.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.SupplyListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SupplyPresenter extends BasePresenter2<SupplyListContract.View2> implements SupplyListContract.Presenter {

    private DataManager dataManager;
    @Inject
    public SupplyPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadSupplyList(String type_id, int page) {
        final String path = "Supply/mySupplyList";
        Map<String, Object> map = new HashMap<>();
        // type_id and page are both sent unchecked, so the caller owns paging and the type filter.
        map.put("type_id", type_id);
        map.put("page", page);
        subscribe(dataManager.getSupplyList(path, map), new ApiObserver<BaseListBean<SupplyBean>>(view, path) {
            @Override
            public void onNext(BaseListBean<SupplyBean> bean) {
               SupplyPresenter.this.view.showSupplyList(bean);
            }
        });
    }

    @Override
    public void loadSupplyTypes() {
        final String path = "Supply/supplyType";
        // The type list uses the subscribe overload with a leading false, unlike the paged list
        // and the delete.
        subscribe(false, dataManager.getSupplyTypeList(path), new ApiObserver<List<SupplyTypeBean>>(view, path) {
            @Override
            public void onNext(List<SupplyTypeBean> data) {
                SupplyPresenter.this.view.showSupplyTypeList(data);
            }
        });
    }

    @Override
    public void deleteSupplyItem(String id) {
        final String path = "Supply/delSupply";
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onNext(Object object) {
                SupplyPresenter.this.view.showSupplyEmpty();
            }
        });
    }
}
