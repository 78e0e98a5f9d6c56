/*
 * Presents one object that combines a network API, a search-history store and app storage by
 * forwarding each call to one of three collaborators supplied at construction. Each method
 * returning a Flowable of HttpResponse goes to httpHelper. save, load and clear go to dbHelper.
 * saveUrls, getToken, saveUserInfo, getImei and saveImei go to preferencesHelper. Arguments and
 * results pass through unchanged, with no caching, retry or error mapping added here. The only
 * state is the three references, so there is no required call order beyond construction.
 */
package com.melviria.plateset.data;

import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.data.search.SearchHistoryStore;
import com.melviria.plateset.data.prefs.AppStorage;
import com.melviria.plateset.http.response.HttpResponse;
import com.melviria.plateset.model.bean.AddrCityBean;
import com.melviria.plateset.model.bean.AddrCountyBean;
import com.melviria.plateset.model.bean.AddrItemBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;
import com.melviria.plateset.model.bean.BusCircleBean;
import com.melviria.plateset.model.bean.BusMainBean;
import com.melviria.plateset.model.bean.BusSearchBean;
import com.melviria.plateset.model.bean.BusSetBean;
import com.melviria.plateset.model.bean.BusStoneBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.BusinessInfoBean;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.CateMainBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.CityListBean;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.model.bean.ContactPersonBean;
import com.melviria.plateset.model.bean.FavorBean;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.HomeCaseBean;
import com.melviria.plateset.model.bean.HomeInfoListBean;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.model.bean.HomeProductIndex;
import com.melviria.plateset.model.bean.HomeRecommendBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.MainPlateBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;
import com.melviria.plateset.model.bean.MessageBean;
import com.melviria.plateset.model.bean.MyCardBean;
import com.melviria.plateset.model.bean.NewsInfoBean;
import com.melviria.plateset.model.bean.PersonBean;
import com.melviria.plateset.model.bean.PlateInfoBean;
import com.melviria.plateset.model.bean.ProcessorBean;
import com.melviria.plateset.model.bean.ProductInfoBean;
import com.melviria.plateset.model.bean.QuaInfoBean;
import com.melviria.plateset.model.bean.QuaItemBean;
import com.melviria.plateset.model.bean.RecomBreedBean;
import com.melviria.plateset.model.bean.RoleBean;
import com.melviria.plateset.model.bean.SearchBean;
import com.melviria.plateset.model.bean.SearchHotBean;
import com.melviria.plateset.model.bean.SearchTypeBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.model.bean.StoneBean;
import com.melviria.plateset.model.bean.SupplierBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.SupplyBean;
import com.melviria.plateset.model.bean.SupplyIndexBean;
import com.melviria.plateset.model.bean.SupplyTypeBean;
import com.melviria.plateset.model.bean.UnitBean;
import com.melviria.plateset.model.bean.UrlBean;
import com.melviria.plateset.model.bean.UserCenterBean;
import com.melviria.plateset.model.bean.UserIndexBean;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Implementing all three interfaces lets a caller hold one reference and reach network, search
 * history and storage through it. Any method added to one of those interfaces must also get a
 * forwarding override here, or this class no longer compiles.
 */
public class DataManager implements ApiService, SearchHistoryStore, AppStorage {

    /**
     * Receives the three search-history calls (save, load and clear) and nothing else.
     */
    private SearchHistoryStore dbHelper;
    /**
     * Receives saveUrls, getToken, saveUserInfo, getImei and saveImei, the storage calls of
     * AppStorage.
     */
    private AppStorage preferencesHelper;
    /**
     * Target of every method that returns a Flowable of HttpResponse, including uploadImage and
     * the raw Object calls.
     */
    private ApiService httpHelper;

    /**
     * The constructor stores the references without checks, so a null collaborator only fails
     * later, with a NullPointerException on the first call forwarded to it. The parameter order
     * (network, search history, storage) differs from the field order. Passing a DataManager as
     * one of the collaborators would make that group of calls forward to itself without end.
     */
    public DataManager(ApiService httpHelper, SearchHistoryStore dbHelper, AppStorage preferencesHelper) {
        this.httpHelper = httpHelper;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Returns the collaborator's Flowable as is, so when the request runs, and any error it emits,
     * reach the subscriber exactly as httpHelper produces them.
     */
    @Override
    public Flowable<HttpResponse<UrlBean>> getUrl(String method) {
        return httpHelper.getUrl(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusCircleBean>>> getBusCircleList(String method, Map<String, Object> map) {
        return httpHelper.getBusCircleList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplyAdBean>>> getSupplyAdList(String method, Map<String, Object> map) {
        return httpHelper.getSupplyAdList(method, map);
    }

    /**
     * Although the first parameter is named preference, this goes to the search-history store, not
     * to preferencesHelper. It belongs with load and clear, which take the same preference
     * argument.
     */
    @Override
    public void save(String preference, String key, String sk) {
        dbHelper.save(preference, key, sk);
    }

    @Override
    public Flowable<HttpResponse<SupplyBean>> getSupply(String method, Map<String, Object> map) {
        return httpHelper.getSupply(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<FavorBean>>> getFavorList(String method, Map<String, Object> map) {
        return httpHelper.getFavorList(method, map);
    }

    /**
     * Like the other single-argument calls, this takes only the method string, so any request
     * parameters have to be carried by httpHelper or by that string.
     */
    @Override
    public Flowable<HttpResponse<AppUpdateBean>> getAppUpdate(String method) {
        return httpHelper.getAppUpdate(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SearchTypeBean>>> getSearchTypeList(String method) {
        return httpHelper.getSearchTypeList(method);
    }

    /**
     * The payload here is a plain List rather than a BaseListBean. The wrapper shape of each call
     * is fixed by the ApiService signature, so changing it means changing that interface too.
     */
    @Override
    public Flowable<HttpResponse<List<RoleBean>>> getRoleList(String method) {
        return httpHelper.getRoleList(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusStoneBean>>> getBusStoneList(String method, Map<String, Object> map) {
        return httpHelper.getBusStoneList(method, map);
    }

    @Override
    public Flowable<HttpResponse<CaseInfoBean>> getCaseInfo(String method, Map<String, Object> map) {
        return httpHelper.getCaseInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<HomeRecommendBean>> getHomeRecommend(String method) {
        return httpHelper.getHomeRecommend(method);
    }

    @Override
    public Flowable<HttpResponse<GoodsInfoBean>> getGoodsInfo(String method, Map<String, Object> map) {
        return httpHelper.getGoodsInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<HomeProductIndex>> getHomeProductIndex(String method) {
        return httpHelper.getHomeProductIndex(method);
    }

    @Override
    public Flowable<HttpResponse<BusinessInfoBean>> getBusinessInfo(String method, Map<String, Object> map) {
        return httpHelper.getBusinessInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BannerBean>>> getBannerList(String method, Map<String, Object> map) {
        // The list variant takes a map and wraps results in BaseListBean. getBanner further down
        // takes only the method and returns a single BannerBean.
        return httpHelper.getBannerList(method,map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CateMainBean>>> getCateMainList(String method) {
        return httpHelper.getCateMainList(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ProcessorBean>>> getProcessorList(String method, Map<String, Object> map) {
        return httpHelper.getProcessorList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusSearchBean>>> searchBus(String method, Map<String, Object> map) {
        return httpHelper.searchBus(method, map);
    }

    @Override
    public Flowable<HttpResponse<NewsInfoBean>> getNewsInfo(String method, Map<String, Object> map) {
        return httpHelper.getNewsInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<QuaItemBean>>> getQuaItemList(String method, Map<String, Object> map) {
        return httpHelper.getQuaItemList(method, map);
    }

    @Override
    public Flowable<HttpResponse<UserCenterBean>> getUserCenter(String method) {
        return httpHelper.getUserCenter(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<RecomBreedBean>>> getRecomBreedList(String method, Map<String, Object> map) {
        return httpHelper.getRecomBreedList(method, map);
    }

    @Override
    public Flowable<HttpResponse<PersonBean>> getPerson(String method) {
        return httpHelper.getPerson(method);
    }

    @Override
    public Flowable<HttpResponse<BusSetBean>> getBusSet(String method) {
        return httpHelper.getBusSet(method);
    }

    /**
     * The address hierarchy uses three calls. Provinces need only the method, while
     * getAddrCityList and getAddrCountyList also take a map. All three return plain Lists.
     */
    @Override
    public Flowable<HttpResponse<List<AddrProvinceBean>>> getAddrProvinceList(String method) {
        return httpHelper.getAddrProvinceList(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusinessHomeBean>>> getBusinessHomeList(String method, Map<String, Object> map) {
        return httpHelper.getBusinessHomeList(method,map);
    }

    @Override
    public Flowable<HttpResponse<SupplyIndexBean>> getSupplyIndex(String method) {
        return httpHelper.getSupplyIndex(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CaseSpaceBean>>> getCaseSpaceList(String method) {
        return httpHelper.getCaseSpaceList(method);
    }

    /**
     * Shares its result type, UserCenterBean, with getUserCenter above. Both forward only the
     * method string, and each goes to its own ApiService method.
     */
    @Override
    public Flowable<HttpResponse<UserCenterBean>> getUserCenterDetail(String method) {
        return httpHelper.getUserCenterDetail(method);
    }

    @Override
    public Flowable<HttpResponse<List<AddrCityBean>>> getAddrCityList(String method, Map<String, Object> map) {
        return httpHelper.getAddrCityList(method, map);
    }

    /**
     * The payload is typed as Object, so whatever httpHelper decodes is handed back unconverted,
     * and the caller must cast or inspect it.
     */
    @Override
    public Flowable<HttpResponse<Object>> getRawObject(String method) {
        return httpHelper.getRawObject(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplyBean>>> getSupplyList(String method, Map<String, Object> map) {
        return httpHelper.getSupplyList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CaseTypeBean>>> getCaseTypeList(String method) {
        return httpHelper.getCaseTypeList(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusCaseBean>>> getBusCaseList(String method, Map<String, Object> map) {
        return httpHelper.getBusCaseList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CateProductBean>>> getCateProductList(String method) {
        return httpHelper.getCateProductList(method);
    }

    @Override
    public Flowable<HttpResponse<MyCardBean>> getMyCard(String method) {
        return httpHelper.getMyCard(method);
    }

    /**
     * Returns whatever list the search-history store yields for that preference. Nothing is copied
     * or filtered on the way.
     */
    @Override
    public List<String> load(String preference) {
        return dbHelper.load(preference);
    }

    /**
     * Hands the UrlBean straight to storage. getUrl above returns a UrlBean from the network, but
     * nothing in this class chains the two calls, so a caller that wants them persisted must do so
     * itself.
     */
    @Override
    public void saveUrls(UrlBean bean) {
        preferencesHelper.saveUrls(bean);
    }

    @Override
    public Flowable<HttpResponse<List<AddrCountyBean>>> getAddrCountyList(String method, Map<String, Object> map) {
        return httpHelper.getAddrCountyList(method, map);
    }

    /**
     * A synchronous read from storage, unlike the network calls, which return Flowables. Its value
     * is whatever preferencesHelper currently holds.
     */
    @Override
    public String getToken() {
        return preferencesHelper.getToken();
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<HomeProductBean>>> getHomeProductList(String method, Map<String, Object> map) {
        return httpHelper.getHomeProductList(method, map);
    }

    /**
     * Another call whose payload is a plain List (of BusMainBean) even though it also takes a map.
     */
    @Override
    public Flowable<HttpResponse<List<BusMainBean>>> getBusMainList(String method, Map<String, Object> map) {
        return httpHelper.getBusMainList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SearchHotBean>>> getSearchHotList(String method) {
        return httpHelper.getSearchHotList(method);
    }

    @Override
    public Flowable<HttpResponse<QuaInfoBean>> getQuaInfo(String method, Map<String, Object> map) {
        return httpHelper.getQuaInfo(method, map);
    }

    /**
     * The POST counterpart of getRawObject. It sends the map through httpHelper and returns an
     * untyped payload the caller has to interpret.
     */
    @Override
    public Flowable<HttpResponse<Object>> postRawObject(String method, Map<String, Object> map) {
        return httpHelper.postRawObject(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String method) {
        return httpHelper.getAddrItemList(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<MainPlateBean>>> getMainPlateList(String method, Map<String, Object> map) {
        return httpHelper.getMainPlateList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ContactPersonBean>>> getContactPersonList(String method, Map<String, Object> map) {
        return httpHelper.getContactPersonList(method, map);
    }

    @Override
    public Flowable<HttpResponse<ShareBean>> getShare(String method, Map<String, Object> map) {
        return httpHelper.getShare(method, map);
    }

    @Override
    public Flowable<HttpResponse<HomeInfoListBean>> getHomeInfoList(String method, Map<String, Object> map) {
        return httpHelper.getHomeInfoList(method, map);
    }

    /**
     * Persists the UserIndexBean through storage. getUserIndex, near the end, fetches one from the
     * network, and linking the two is left to the caller.
     */
    @Override
    public void saveUserInfo(UserIndexBean bean) {
        preferencesHelper.saveUserInfo(bean);
    }

    /**
     * Read synchronously from storage, as with getToken. It pairs with saveImei below, which
     * writes through the same collaborator.
     */
    @Override
    public String getImei() {
        return preferencesHelper.getImei();
    }

    /**
     * Clears the search-history entries for the given preference. The same name is used as the key
     * by save and load.
     */
    @Override
    public void clear(String preference) {
        dbHelper.clear(preference);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<MessageBean>>> getMessageList(String method, Map<String, Object> map) {
        return httpHelper.getMessageList(method, map);
    }

    @Override
    public Flowable<HttpResponse<ProductInfoBean>> getProductInfo(String method, Map<String, Object> map) {
        return httpHelper.getProductInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ContactAddressBean>>> getContactAddressList(String method, Map<String, Object> map) {
        return httpHelper.getContactAddressList(method,map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<StoneBean>>> getStoneList(String method, Map<String, Object> map) {
        return httpHelper.getStoneList(method, map);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<HomeCaseBean>>> getHomeCaseList(String method, Map<String, Object> map) {
        return httpHelper.getHomeCaseList(method, map);
    }

    @Override
    public Flowable<HttpResponse<AddressInfoBean>> getAddressInfo(String method, Map<String, Object> map) {
        return httpHelper.getAddressInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<BannerBean>> getBanner(String method) {
        return httpHelper.getBanner(method);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<UnitBean>>> getUnitList(String method) {
        return httpHelper.getUnitList(method);
    }

    /**
     * Returns a plain List of SupplyTypeBean from a method-only request, unlike most list calls in
     * this class, which use BaseListBean.
     */
    @Override
    public Flowable<HttpResponse<List<SupplyTypeBean>>> getSupplyTypeList(String method) {
        return httpHelper.getSupplyTypeList(method);
    }

    /**
     * Writes through preferencesHelper, so a later getImei on this object reads from the same
     * store.
     */
    @Override
    public void saveImei(String imei) {
        preferencesHelper.saveImei(imei);
    }

    @Override
    public Flowable<HttpResponse<PlateInfoBean>> getPlateInfo(String method, Map<String, Object> map) {
        return httpHelper.getPlateInfo(method, map);
    }

    @Override
    public Flowable<HttpResponse<LikeBean>> getLike(String method, Map<String, Object> map) {
        return httpHelper.getLike(method,map);
    }

    /**
     * The only call that takes a File rather than a map. The File reference is forwarded
     * unchanged, and reading or uploading it is left to httpHelper.
     */
    @Override
    public Flowable<HttpResponse<ImageUrlBean>> uploadImage(String method, File file) {
        return httpHelper.uploadImage(method, file);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplierBean>>> getSupplierList(String method, Map<String, Object> map) {
        return httpHelper.getSupplierList(method, map);
    }

    /**
     * Takes a map and returns the UserIndexBean type that saveUserInfo accepts.
     */
    @Override
    public Flowable<HttpResponse<UserIndexBean>> getUserIndex(String method, Map<String, Object> map) {
        return httpHelper.getUserIndex(method, map);
    }

    @Override
    public Flowable<HttpResponse<MaterialIndexBean>> getMaterialIndex(String method) {
        return httpHelper.getMaterialIndex(method);
    }

    @Override
    public Flowable<HttpResponse<CityListBean>> getCityList(String method) {
        return httpHelper.getCityList(method);
    }

    /**
     * A general search returning SearchBean items. searchBus, earlier, is a separate ApiService
     * method with the same arguments but BusSearchBean results.
     */
    @Override
    public Flowable<HttpResponse<BaseListBean<SearchBean>>> searchList(String method, Map<String, Object> map) {
        return httpHelper.searchList(method, map);
    }
}
