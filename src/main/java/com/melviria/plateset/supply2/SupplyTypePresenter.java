/*
 * Loads the list of supply types for a picker or filter. One parameterless request goes through
 * BasePresenter2's subscribe with false as its first argument. The resulting List of
 * SupplyTypeBean is passed to the view unchanged, so any sorting or empty-list handling happens in
 * the view.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.supply.SupplyTypeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.SupplyTypeBean;

import java.util.List;

import javax.inject.Inject;

public class SupplyTypePresenter extends BasePresenter2<SupplyTypeContract.View2> implements SupplyTypeContract.Presenter {
    /**
     * Set by the injected constructor and read only by loadSupplyTypes.
     */
    private DataManager dataManager;

    @Inject
    public SupplyTypePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSupplyTypes() {
        subscribe(false,dataManager.getSupplyTypeList("Supply/supplyType"),
                new ApiObserver<List<SupplyTypeBean>>(view,"Supply/supplyType") {
                    @Override
                    public void onNext(List<SupplyTypeBean> supplyTypeBeans) {
                        SupplyTypePresenter.this.view.showSupplyTypes(supplyTypeBeans);
                    }
                });
    }
}
