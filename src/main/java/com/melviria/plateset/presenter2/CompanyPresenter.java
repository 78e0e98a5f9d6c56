/*
 * Loads a company's detail screen and sends its user actions to the server, one request per
 * method, with each reply passed to one view callback. The two list loads ask for up to 20 items
 * with the key limit and send no page. The collect and like actions both use getLike, return a
 * LikeBean, and differ only in path and type code. loadBusinessInfo requests the address list and
 * passes it to showContactAddresses. loadContactAddresses requests the company detail page and
 * passes it to showBusinessInfo.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusinessDetailContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessInfoBean;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.ShareBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyPresenter extends BasePresenter2<BusinessDetailContract.View2> implements BusinessDetailContract.Presenter {

    /**
     * Set in the constructor and used by every request below.
     */
    private DataManager dataManager;

    @Inject
    public CompanyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadBusinessInfo(String company_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", company_id);
        // Fixed at 20, and this method sends no page key.
        params.put("limit", 20);
        // The address list reply is passed to showContactAddresses.
        subscribe(dataManager.getContactAddressList("Company/addressListByCompanyId", params), new ApiObserver<BaseListBean<ContactAddressBean>>(view, "Company/addressListByCompanyId") {
            @Override
            public void onSuccess(BaseListBean<ContactAddressBean> bean) {
                view.showContactAddresses(bean);
            }
        });
    }

    @Override
    public void loadContactPersons(String company_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", company_id);
        // Uses the same limit as the address list, and also sends no page key.
        params.put("limit", 20);
        subscribe(dataManager.getContactPersonList("Company/contractPersonListByCompanyId", params), new ApiObserver<BaseListBean<ContactPersonBean>>(view, "Company/contractPersonListByCompanyId") {
            @Override
            public void onSuccess(BaseListBean<ContactPersonBean> bean) {
                view.showContactPersons(bean);
            }
        });
    }

    /**
     * Posts a collect action for the content with type 4. The reply goes to showCollect.
     */
    @Override
    public void requestCollect(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        params.put("type", 4);
        // Goes through getLike, as requestLike does, so both share the LikeBean reply type; only
        // the path and the type code tell the two apart.
        subscribe(dataManager.getLike("UserCollect/collectAction", params), new ApiObserver<LikeBean>(view, "UserCollect/collectAction") {
            @Override
            public void onSuccess(LikeBean bean) {
                view.showCollect(bean);
            }
        });
    }

    /**
     * Posts a like action with type 2. The reply goes to showLike.
     */
    @Override
    public void requestLike(String content_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", content_id);
        params.put("type", 2);
        // Same getLike call as requestCollect, but on the like path.
        subscribe(dataManager.getLike("UserLike/likeAction", params), new ApiObserver<LikeBean>(view, "UserLike/likeAction") {
            @Override
            public void onSuccess(LikeBean bean) {
                view.showLike(bean);
            }
        });
    }

    @Override
    public void requestShare(String id) {
        Map<String, Object> params = new HashMap<>();
        // The share request uses the key id rather than content_id, and it sends platform 2 as a
        // fixed value.
        params.put("id", id);
        params.put("platform", 2);
        subscribe(dataManager.getShare("Share/companyShare", params), new ApiObserver<ShareBean>(view, "Share/companyShare") {
            @Override
            public void onSuccess(ShareBean data) {
                view.showShare(data);
            }
        });
    }

    @Override
    public void loadContactAddresses(String company_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", company_id);
        // No limit key is sent here, and the reply is passed to showBusinessInfo.
        subscribe(dataManager.getBusinessInfo("CompanyHomePage/companyDetailPage", params), new ApiObserver<BusinessInfoBean>(view, "CompanyHomePage/companyDetailPage") {
            @Override
            public void onSuccess(BusinessInfoBean bean) {
                view.showBusinessInfo(bean);
            }
        });
    }
}
