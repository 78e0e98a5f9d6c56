/*
 * Adapts the app's ApiService calls onto the PlateApi endpoints by turning each call's "opact"
 * string, plus any parameter map it gets, into the single map PlateApi takes. Calls that take only
 * opact get a fresh one-entry map from buildOpactParams. Calls that also take a map go through
 * addOpact, which writes opact into that map. Every method except uploadImage follows one of these
 * two paths and returns PlateApi's Flowable unchanged. Image upload instead goes through
 * buildImageParts, which runs the parameters through ParamsUtils, turns them into JSON, encrypts
 * that with AesCrypto and packs it into multipart parts beside the file. The only state is the
 * injected PlateApi, so the methods need no call order.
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
import com.melviria.plateset.api.PlateApi;
import com.melviria.plateset.util.AesCrypto;
import com.melviria.plateset.util.LogUtil;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each override picks one PlateApi method and hands it the opact-tagged parameters. Errors,
 * threading and response decoding are left to the returned Flowable.
 */
public class PlateApiImpl implements ApiService {

    /**
     * The one collaborator every request is sent through; it is set once by the constructor and
     * never replaced.
     */
    private PlateApi customApis;

    /**
     * Receives its PlateApi by injection. Nothing checks it for null, so a null PlateApi only
     * shows up as a NullPointerException on the first request.
     */
    @Inject
    public PlateApiImpl(PlateApi customApis) {
        this.customApis = customApis;
    }

    /**
     * Builds a new mutable map whose only entry is "opact". For example, getUrl("x") sends
     * {opact=x}. Because each call gets its own map, no two requests share parameters.
     */
    private Map<String, Object> buildOpactParams(String opact) {
        Map<String, Object> params = new HashMap<>();
        params.put("opact", opact);
        return params;
    }

    /**
     * Unlike buildOpactParams, this changes the caller's map in place and returns that same
     * instance. A caller who reuses one map across requests will see the opact of the latest call
     * left in it. A null map is replaced by a new one, so a null params argument behaves like the
     * opact-only methods.
     */
    private Map<String, Object> addOpact(String opact, Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // put replaces any "opact" the caller already placed in the map, so the opact argument
        // wins. For example, {opact=a, page=1} with opact "b" is sent as {opact=b, page=1}.
        params.put("opact", opact);
        return params;
    }

    // The request parameters travel encrypted in "enData", next to the image file part.
    private List<MultipartBody.Part> buildImageParts(String opact, File file) {
        // Starts from the same one-entry map as the plain opact-only requests, so uploads carry
        // opact in the same way.
        Map<String, Object> params = buildOpactParams(opact);
        // The result of ParamsUtils.addCommonParams, not the one-entry map, is what gets
        // serialized, so whatever it adds goes into the encrypted payload too.
        Map<String, Object> commonParams = ParamsUtils.addCommonParams(params);
        String cleanUrlJson = ParamsUtils.mapToJson(commonParams);
        String srcData = cleanUrlJson;
        // The JSON string is encrypted as a whole, so the opact and the common parameters travel
        // only inside enData and not as separate form fields.
        String encData = AesCrypto.encrypt(srcData, "KEY_HERE");
        // Logs the JSON from before encryption, so the log line shows the readable parameters for
        // this opact.
        LogUtil.log("sl_http", "http://api.example : " + opact + " : " + srcData);

        // FORM makes the parts multipart/form-data fields. Only the parts are handed on, so the
        // receiver of the list controls the final body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The fixed "version" and "extk" values are sent as plain form fields next to the
        // encrypted data. They are the same for every upload.
        builder.addFormDataPart("version", "1_0_2");
        builder.addFormDataPart("extk", "aqnzdd");
        builder.addFormDataPart("enData", encData);
        // The part's filename is the file's own name and its media type is fixed to image/jpg
        // whatever the real format. The file contents are not read at this point; OkHttp reads
        // them when the request body is written.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/jpg")));

        // The parts come out in the order they were added: version, extk, enData, then file.
        return builder.build().parts();
    }

    @Override
    public Flowable<HttpResponse<UrlBean>> getUrl(String opact) {
        return customApis.getUrl(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusCircleBean>>> getBusCircleList(String opact, Map<String, Object> params) {
        // A parameter request: the caller's map, with "opact" added or overwritten, is what the
        // endpoint receives. For example, opact "c" with {page=2} sends {page=2, opact=c}.
        return customApis.getBusCircleList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplyAdBean>>> getSupplyAdList(String opact, Map<String, Object> params) {
        return customApis.getSupplyAdList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<SupplyBean>> getSupply(String opact, Map<String, Object> params) {
        return customApis.getSupply(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<FavorBean>>> getFavorList(String opact, Map<String, Object> params) {
        return customApis.getFavorList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<AppUpdateBean>> getAppUpdate(String opact) {
        return customApis.getAppUpdate(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SearchTypeBean>>> getSearchTypeList(String opact) {
        return customApis.getSearchTypeList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<List<RoleBean>>> getRoleList(String opact) {
        return customApis.getRoleList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusStoneBean>>> getBusStoneList(String opact, Map<String, Object> params) {
        return customApis.getBusStoneList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<CaseInfoBean>> getCaseInfo(String opact, Map<String, Object> params) {
        return customApis.getCaseInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<HomeRecommendBean>> getHomeRecommend(String opact) {
        return customApis.getHomeRecommend(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<GoodsInfoBean>> getGoodsInfo(String opact, Map<String, Object> params) {
        return customApis.getGoodsInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<HomeProductIndex>> getHomeProductIndex(String opact) {
        return customApis.getHomeProductIndex(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BusinessInfoBean>> getBusinessInfo(String opact, Map<String, Object> params) {
        return customApis.getBusinessInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BannerBean>>> getBannerList(String opact, Map<String, Object> params) {
        return customApis.getBannerList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CateMainBean>>> getCateMainList(String opact) {
        return customApis.getCateMainList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ProcessorBean>>> getProcessorList(String opact, Map<String, Object> params) {
        return customApis.getProcessorList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusSearchBean>>> searchBus(String opact, Map<String, Object> params) {
        return customApis.searchBus(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<NewsInfoBean>> getNewsInfo(String opact, Map<String, Object> params) {
        return customApis.getNewsInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<QuaItemBean>>> getQuaItemList(String opact, Map<String, Object> params) {
        return customApis.getQuaItemList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<UserCenterBean>> getUserCenter(String opact) {
        return customApis.getUserCenter(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<RecomBreedBean>>> getRecomBreedList(String opact, Map<String, Object> params) {
        return customApis.getRecomBreedList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<PersonBean>> getPerson(String opact) {
        return customApis.getPerson(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BusSetBean>> getBusSet(String opact) {
        return customApis.getBusSet(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<List<AddrProvinceBean>>> getAddrProvinceList(String opact) {
        return customApis.getAddrProvinceList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusinessHomeBean>>> getBusinessHomeList(String opact, Map<String, Object> params) {
        return customApis.getBusinessHomeList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<SupplyIndexBean>> getSupplyIndex(String opact) {
        return customApis.getSupplyIndex(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CaseSpaceBean>>> getCaseSpaceList(String opact) {
        return customApis.getCaseSpaceList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<UserCenterBean>> getUserCenterDetail(String opact) {
        return customApis.getUserCenterDetail(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<List<AddrCityBean>>> getAddrCityList(String opact, Map<String, Object> params) {
        return customApis.getAddrCityList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<Object>> getRawObject(String opact) {
        return customApis.requestObject(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplyBean>>> getSupplyList(String opact, Map<String, Object> params) {
        return customApis.getSupplyList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CaseTypeBean>>> getCaseTypeList(String opact) {
        return customApis.getCaseTypeList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<BusCaseBean>>> getBusCaseList(String opact, Map<String, Object> params) {
        return customApis.getBusCaseList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<CateProductBean>>> getCateProductList(String opact) {
        return customApis.getCateProductList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<MyCardBean>> getMyCard(String opact) {
        return customApis.getMyCard(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<List<AddrCountyBean>>> getAddrCountyList(String opact, Map<String, Object> params) {
        return customApis.getAddrCountyList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<HomeProductBean>>> getHomeProductList(String opact, Map<String, Object> params) {
        return customApis.getHomeProductList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<List<BusMainBean>>> getBusMainList(String opact, Map<String, Object> params) {
        return customApis.getBusMainList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SearchHotBean>>> getSearchHotList(String opact) {
        return customApis.getSearchHotList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<QuaInfoBean>> getQuaInfo(String opact, Map<String, Object> params) {
        return customApis.getQuaInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<Object>> postRawObject(String opact, Map<String, Object> params) {
        return customApis.requestObject(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String opact) {
        return customApis.getAddrItemList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<MainPlateBean>>> getMainPlateList(String opact, Map<String, Object> params) {
        return customApis.getMainPlateList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ContactPersonBean>>> getContactPersonList(String opact, Map<String, Object> params) {
        return customApis.getContactPersonList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<ShareBean>> getShare(String opact, Map<String, Object> params) {
        return customApis.getShare(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<HomeInfoListBean>> getHomeInfoList(String opact, Map<String, Object> params) {
        return customApis.getHomeInfoList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<MessageBean>>> getMessageList(String opact, Map<String, Object> params) {
        return customApis.getMessageList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<ProductInfoBean>> getProductInfo(String opact, Map<String, Object> params) {
        return customApis.getProductInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<ContactAddressBean>>> getContactAddressList(String opact, Map<String, Object> params) {
        return customApis.getContactAddressList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<StoneBean>>> getStoneList(String opact, Map<String, Object> params) {
        return customApis.getStoneList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<HomeCaseBean>>> getHomeCaseList(String opact, Map<String, Object> params) {
        return customApis.getHomeCaseList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<AddressInfoBean>> getAddressInfo(String opact, Map<String, Object> params) {
        return customApis.getAddressInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<BannerBean>> getBanner(String opact) {
        return customApis.getBanner(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<UnitBean>>> getUnitList(String opact) {
        return customApis.getUnitList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<List<SupplyTypeBean>>> getSupplyTypeList(String opact) {
        return customApis.getSupplyTypeList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<PlateInfoBean>> getPlateInfo(String opact, Map<String, Object> params) {
        return customApis.getPlateInfo(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<LikeBean>> getLike(String opact, Map<String, Object> params) {
        return customApis.getLike(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<ImageUrlBean>> uploadImage(String opact, File file) {
        List<MultipartBody.Part> images = buildImageParts(opact, file);
        return customApis.uploadImage(images);
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SupplierBean>>> getSupplierList(String opact, Map<String, Object> params) {
        return customApis.getSupplierList(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<UserIndexBean>> getUserIndex(String opact, Map<String, Object> params) {
        return customApis.getUserIndex(addOpact(opact, params));
    }

    @Override
    public Flowable<HttpResponse<MaterialIndexBean>> getMaterialIndex(String opact) {
        return customApis.getMaterialIndex(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<CityListBean>> getCityList(String opact) {
        return customApis.getCityList(buildOpactParams(opact));
    }

    @Override
    public Flowable<HttpResponse<BaseListBean<SearchBean>>> searchList(String opact, Map<String, Object> params) {
        return customApis.searchList(addOpact(opact, params));
    }
}
