/*
 * Declares a Retrofit service contract in which every call is a POST to the host root with a
 * key/value map as its body, except image upload, which sends multipart parts. Each method returns
 * a Flowable of HttpResponse wrapping a typed payload. The converter and RxJava call adapter
 * registered where the Retrofit instance is built decide how maps are encoded and replies decoded.
 * The URL and verb are identical for all methods, so nothing declared here tells the operations
 * apart on the wire except the request body. The Java method chosen only fixes the type the reply
 * is parsed into.
 */
package com.melviria.plateset.api;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation at runtime from these annotations. Each returned Flowable
 * is cold: no request is sent until it is subscribed, and every new subscription sends the request
 * again.
 */
public interface PlateApi {
    String BASE_URL = "http://api.stone-platform.example";

    /**
     * A path starting with "/" resolves against the host root, so every endpoint in this interface
     * shares one URL. The reply's data must have the shape the return type names, here
     * BaseListBean of CateMainBean, for the converter to map it.
     */
    @POST("/")
    Flowable<HttpResponse<BaseListBean<CateMainBean>>> getCateMainList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<CateProductBean>>> getCateProductList(
            @Body Map<String, Object> request);

    /**
     * Returns the data as a bare List rather than BaseListBean, so the reply's data part must map
     * directly onto a list of SupplyTypeBean.
     */
    @POST("/")
    Flowable<HttpResponse<List<SupplyTypeBean>>> getSupplyTypeList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<RecomBreedBean>>> getRecomBreedList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<SupplyBean>>> getSupplyList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<GoodsInfoBean>> getGoodsInfo(
            @Body Map<String, Object> request);

    /**
     * Same bean as getBannerList but singular. Here the data must map to one BannerBean, whereas
     * getBannerList expects it wrapped in BaseListBean.
     */
    @POST("/")
    Flowable<HttpResponse<BannerBean>> getBanner(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<BannerBean>>> getBannerList(
            @Body Map<String, Object> request);

    /**
     * The county, city and province lookups all use bare Lists, while getAddrItemList between them
     * uses BaseListBean. Keep each return type matched to what the server returns for that
     * request.
     */
    @POST("/")
    Flowable<HttpResponse<List<AddrCountyBean>>> getAddrCountyList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<List<AddrCityBean>>> getAddrCityList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<List<AddrProvinceBean>>> getAddrProvinceList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<CaseTypeBean>>> getCaseTypeList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<CaseSpaceBean>>> getCaseSpaceList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<List<BusMainBean>>> getBusMainList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<HomeCaseBean>>> getHomeCaseList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<HomeProductBean>>> getHomeProductList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<UserIndexBean>> getUserIndex(
            @Body Map<String, Object> request);

    /**
     * Decodes a single SupplyBean, as opposed to getSupplyList, which decodes the same bean inside
     * BaseListBean.
     */
    @POST("/")
    Flowable<HttpResponse<SupplyBean>> getSupply(
            @Body Map<String, Object> request);

    /**
     * Declares the payload as Object, so the converter chooses a generic representation and
     * callers get no typed fields. A caller that needs specific values must inspect or convert the
     * data itself.
     */
    @POST("/")
    Flowable<HttpResponse<Object>> requestObject(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<HomeRecommendBean>> getHomeRecommend(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<HomeInfoListBean>> getHomeInfoList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<NewsInfoBean>> getNewsInfo(
            @Body Map<String, Object> request);

    @Multipart
    @POST("/")
    Flowable<HttpResponse<ImageUrlBean>> uploadImage(
            @Part List<MultipartBody.Part> request);

    /**
     * Returns roles as a bare List, like the address lookups, not wrapped in BaseListBean.
     */
    @POST("/")
    Flowable<HttpResponse<List<RoleBean>>> getRoleList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<SupplyIndexBean>> getSupplyIndex(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<QuaItemBean>>> getQuaItemList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<FavorBean>>> getFavorList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<QuaInfoBean>> getQuaInfo(
            @Body Map<String, Object> request);

    /**
     * Shares its payload type with getUserCenterDetail. The two calls differ only in the map the
     * caller builds, since URL, verb and reply type are the same.
     */
    @POST("/")
    Flowable<HttpResponse<UserCenterBean>> getUserCenter(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<UnitBean>>> getUnitList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<PlateInfoBean>> getPlateInfo(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<UrlBean>> getUrl(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<ContactPersonBean>>> getContactPersonList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<ContactAddressBean>>> getContactAddressList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BusinessInfoBean>> getBusinessInfo(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<StoneBean>>> getStoneList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<BusStoneBean>>> getBusStoneList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<ProcessorBean>>> getProcessorList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<SupplyAdBean>>> getSupplyAdList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<SupplierBean>>> getSupplierList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<BusinessHomeBean>>> getBusinessHomeList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<CaseInfoBean>> getCaseInfo(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<ProductInfoBean>> getProductInfo(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<BusCaseBean>>> getBusCaseList(
            @Body Map<String, Object> request);

    /**
     * Returns one HomeProductIndex object, not a list, unlike getHomeProductList above.
     */
    @POST("/")
    Flowable<HttpResponse<HomeProductIndex>> getHomeProductIndex(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<ShareBean>> getShare(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<MyCardBean>> getMyCard(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<AddressInfoBean>> getAddressInfo(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<PersonBean>> getPerson(
            @Body Map<String, Object> request);

    /**
     * Decodes into the same UserCenterBean as getUserCenter, so any field either reply adds has to
     * live in that one class.
     */
    @POST("/")
    Flowable<HttpResponse<UserCenterBean>> getUserCenterDetail(
            @Body Map<String, Object> request);

    /**
     * CityListBean is a single object, unlike the List of AddrCityBean from getAddrCityList, so
     * the two city calls are not interchangeable even with the same request map.
     */
    @POST("/")
    Flowable<HttpResponse<CityListBean>> getCityList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BusSetBean>> getBusSet(
            @Body Map<String, Object> request);

    /**
     * Named as a search, but it decodes into BaseListBean like the get list calls; the method name
     * itself is never sent.
     */
    @POST("/")
    Flowable<HttpResponse<BaseListBean<BusSearchBean>>> searchBus(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<BusCircleBean>>> getBusCircleList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<MaterialIndexBean>> getMaterialIndex(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<LikeBean>> getLike(
            @Body Map<String, Object> request);

    /**
     * Same shape as searchBus but with SearchBean items. Only the request map decides which search
     * the server runs.
     */
    @POST("/")
    Flowable<HttpResponse<BaseListBean<SearchBean>>> searchList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<SearchHotBean>>> getSearchHotList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<SearchTypeBean>>> getSearchTypeList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<BaseListBean<MessageBean>>> getMessageList(
            @Body Map<String, Object> request);

    @POST("/")
    Flowable<HttpResponse<AppUpdateBean>> getAppUpdate(
            @Body Map<String, Object> request);

    /**
     * As with every method here, an HTTP error status or an unparseable reply arrives through the
     * Flowable's onError rather than as a thrown exception, so each subscriber needs an error
     * handler.
     */
    @POST("/")
    Flowable<HttpResponse<BaseListBean<MainPlateBean>>> getMainPlateList(
            @Body Map<String, Object> request);
}
