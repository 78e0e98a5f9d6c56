/*
 * Declares the backend calls as methods that each take an endpoint string first and return a
 * Flowable emitting an HttpResponse wrapper around the typed payload. Calls that need input also
 * take a String-to-Object parameter map, except uploadImage, which takes a File. Payloads come in
 * four shapes: a BaseListBean around list items, a bare List, a single bean, or an untyped Object
 * for the two raw calls. Nothing in these signatures fixes how a call is carried out; that is left
 * to the implementing class.
 */
package com.melviria.plateset.network;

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
 * API
 */
public interface ApiService {

    /**
     * Takes only the endpoint string and no parameter map, like every method here with a single
     * argument; the payload is one UrlBean.
     */
    Flowable<HttpResponse<UrlBean>> getUrl(String url);

    /**
     * Most list results here come wrapped in BaseListBean<T>, so a caller reads the items through
     * that bean instead of getting a List directly.
     */
    Flowable<HttpResponse<BaseListBean<BusCircleBean>>> getBusCircleList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<SupplyAdBean>>> getSupplyAdList(String url, Map<String, Object> map);

    Flowable<HttpResponse<SupplyBean>> getSupply(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<FavorBean>>> getFavorList(String url, Map<String, Object> map);

    Flowable<HttpResponse<AppUpdateBean>> getAppUpdate(String url);

    Flowable<HttpResponse<BaseListBean<SearchTypeBean>>> getSearchTypeList(String url);

    /**
     * Unlike the BaseListBean results, the payload here is a bare List, so the response data is
     * the list itself.
     */
    Flowable<HttpResponse<List<RoleBean>>> getRoleList(String url);

    Flowable<HttpResponse<BaseListBean<BusStoneBean>>> getBusStoneList(String url, Map<String, Object> map);

    Flowable<HttpResponse<CaseInfoBean>> getCaseInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<HomeRecommendBean>> getHomeRecommend(String url);

    Flowable<HttpResponse<GoodsInfoBean>> getGoodsInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<HomeProductIndex>> getHomeProductIndex(String url);

    Flowable<HttpResponse<BusinessInfoBean>> getBusinessInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<BannerBean>>> getBannerList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<CateMainBean>>> getCateMainList(String url);

    Flowable<HttpResponse<BaseListBean<ProcessorBean>>> getProcessorList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<BusSearchBean>>> searchBus(String url, Map<String, Object> map);

    Flowable<HttpResponse<NewsInfoBean>> getNewsInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<QuaItemBean>>> getQuaItemList(String url, Map<String, Object> map);

    /**
     * Returns the same UserCenterBean type as getUserCenterDetail; the two signatures differ only
     * in name.
     */
    Flowable<HttpResponse<UserCenterBean>> getUserCenter(String url);

    Flowable<HttpResponse<BaseListBean<RecomBreedBean>>> getRecomBreedList(String url, Map<String, Object> map);

    Flowable<HttpResponse<PersonBean>> getPerson(String url);

    Flowable<HttpResponse<BusSetBean>> getBusSet(String url);

    /**
     * The province lookup takes no parameter map, while the city and county lookups below both
     * take one; all three return a bare List.
     */
    Flowable<HttpResponse<List<AddrProvinceBean>>> getAddrProvinceList(String url);

    Flowable<HttpResponse<BaseListBean<BusinessHomeBean>>> getBusinessHomeList(String url, Map<String, Object> map);

    Flowable<HttpResponse<SupplyIndexBean>> getSupplyIndex(String url);

    Flowable<HttpResponse<BaseListBean<CaseSpaceBean>>> getCaseSpaceList(String url);

    Flowable<HttpResponse<UserCenterBean>> getUserCenterDetail(String url);

    Flowable<HttpResponse<List<AddrCityBean>>> getAddrCityList(String url, Map<String, Object> map);

    /**
     * The payload is typed Object, so callers get it untyped and have to inspect it themselves.
     */
    Flowable<HttpResponse<Object>> getRawObject(String url);

    Flowable<HttpResponse<BaseListBean<SupplyBean>>> getSupplyList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<CaseTypeBean>>> getCaseTypeList(String url);

    Flowable<HttpResponse<BaseListBean<BusCaseBean>>> getBusCaseList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<CateProductBean>>> getCateProductList(String url);

    Flowable<HttpResponse<MyCardBean>> getMyCard(String url);

    Flowable<HttpResponse<List<AddrCountyBean>>> getAddrCountyList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<HomeProductBean>>> getHomeProductList(String url, Map<String, Object> map);

    Flowable<HttpResponse<List<BusMainBean>>> getBusMainList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<SearchHotBean>>> getSearchHotList(String url);

    Flowable<HttpResponse<QuaInfoBean>> getQuaInfo(String url, Map<String, Object> map);

    /**
     * Same untyped Object payload as getRawObject, but this call also takes a parameter map.
     */
    Flowable<HttpResponse<Object>> postRawObject(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String url);

    Flowable<HttpResponse<BaseListBean<MainPlateBean>>> getMainPlateList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<ContactPersonBean>>> getContactPersonList(String url, Map<String, Object> map);

    Flowable<HttpResponse<ShareBean>> getShare(String url, Map<String, Object> map);

    Flowable<HttpResponse<HomeInfoListBean>> getHomeInfoList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<MessageBean>>> getMessageList(String url, Map<String, Object> map);

    Flowable<HttpResponse<ProductInfoBean>> getProductInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<ContactAddressBean>>> getContactAddressList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<StoneBean>>> getStoneList(String url, Map<String, Object> map);

    Flowable<HttpResponse<BaseListBean<HomeCaseBean>>> getHomeCaseList(String url, Map<String, Object> map);

    Flowable<HttpResponse<AddressInfoBean>> getAddressInfo(String url, Map<String, Object> map);

    /**
     * Returns a single BannerBean and takes no map, whereas getBannerList takes a map and returns
     * banners wrapped in BaseListBean.
     */
    Flowable<HttpResponse<BannerBean>> getBanner(String url);

    Flowable<HttpResponse<BaseListBean<UnitBean>>> getUnitList(String url);

    Flowable<HttpResponse<List<SupplyTypeBean>>> getSupplyTypeList(String url);

    Flowable<HttpResponse<PlateInfoBean>> getPlateInfo(String url, Map<String, Object> map);

    Flowable<HttpResponse<LikeBean>> getLike(String url, Map<String, Object> map);

    /**
     * The only call that takes a File instead of a parameter map; the result is an ImageUrlBean.
     */
    Flowable<HttpResponse<ImageUrlBean>> uploadImage(String url, File file);

    Flowable<HttpResponse<BaseListBean<SupplierBean>>> getSupplierList(String url, Map<String, Object> map);

    Flowable<HttpResponse<UserIndexBean>> getUserIndex(String url, Map<String, Object> map);

    Flowable<HttpResponse<MaterialIndexBean>> getMaterialIndex(String url);

    Flowable<HttpResponse<CityListBean>> getCityList(String url);

    /**
     * Like searchBus, takes a parameter map and returns a BaseListBean, typed SearchBean here and
     * BusSearchBean there.
     */
    Flowable<HttpResponse<BaseListBean<SearchBean>>> searchList(String url, Map<String, Object> map);

}
