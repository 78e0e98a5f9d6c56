/*
 * Holds server request paths as string constants, grouped under headings by screen or feature.
 * Each value takes the form Controller/action with no scheme, host or leading slash, and the
 * letter case of the controller segment is kept exactly as written, so homePage/ and HomePage/
 * both occur. Fields of an interface are implicitly public, static and final. A field set from a
 * literal is a compile-time constant that javac copies into each class reading it, so changing a
 * value means rebuilding those classes too.
 */
package com.melviria.plateset.app;

public interface ApiPaths {
    /**
     * 登录页
     */
    String reg = "Login/reg";//用户注册
    /**
     * Registration, login, silent login, SMS code and password reset all sit under the Login
     * segment.
     */
    String login = "Login/Login";//用户登录
    String silenceLogin = "Login/silenceLogin";//用户静默登录
    String sendSmsCode = "Login/sendSmsCode";//发送短信
    String forgetPassword = "Login/forgetPassword";//忘记密码
    /**
     * Both company-binding paths are listed with the login group but sit under the Company
     * segment.
     */
    String blindCompany = "Company/blindCompany";//绑定公司
    String seachCompanyToBlind = "Company/seachCompanyToBlind";//公司查询

    /**
     * 首页
     */
    String homeStart ="homePage/homeStart"; //获取启动页数据
    /**
     * The constant name and its action differ here: homePageUpdate maps to homePage/update, so
     * search by value as well as by name.
     */
    String homePageUpdate="homePage/update"; //更新
    String homeRecommend="HomePage/homeRecommend"; //首页推荐
    String recommendCases = "homePage/recommendCases"; //推荐案例
    String homePageCasesInfo="homePage/homePageCasesInfo";

    String recommendBreed = "homePage/recommendBreed";//获取推荐品种
    String productShowHeadPage = "homePage/productShowHeadPage"; //产品展示首页
    String productShow = "homePage/productShow";//首页产品品牌加载
    String productSupplierList = "homePage/productSupplierList";//获取产品品牌旗下供应商
    String stoneSupplierList = "homePage/stoneSupplierList";//获取石材品牌旗下供应商
    String homePageProductInfo="homePage/homePageProductInfo"; //获取产品详情
    String homePageStoneInfo="homePage/homePageStoneInfo"; //获取石材详情
    String homePageCasesList = "homePage/homePageCasesList"; //获取案例列表
    String homePageNewsList = "homePage/homePageNewsList";//获取资讯列表
    String homePageNewsInfo="homePage/homePageNewsInfo"; //获取资讯详情
    /**
     * The two notice paths leave the homePage segment for the lower-case other segment.
     */
    String notice = "other/notice"; //获取推送消息
    String noticeRead = "other/noticeRead"; //推送消息阅读


    /**
     * 公用总分类
     */
    String casesType = "Cases/casesType"; //案例分类
    /**
     * Together with casesType above, these category paths each sit under their own feature's
     * segment: Cases, Search and Supply.
     */
    String searchType = "Search/searchType";
    String supplyType="Supply/supplyType";//获取供求分类


    /**
     * 案例主页
     */
    String myCasesList = "Cases/myCasesList"; //获取我的案例列表
    String casesCut = "Cases/casesCut";
    String myCasesInfo = "Cases/myCasesInfo"; //获取我的案例详情
    String addCases = "Cases/addCases";
    String casesListByCompanyId = "Cases/casesListByCompanyId"; //获取企业案例列表
    /**
     * Image upload is listed with cases but lives under the other segment.
     */
    String upImg = "other/upImg";
    String editCases = "Cases/editCases";
    String casesAppSpace = "Cases/casesAppSpace";
    String delCases = "Cases/delCases";

    /**
     * 企业认证
     */
    String regCompany = "Company/regCompany";
    /**
     * Company data mostly uses the Company segment, but the main-stone, main-product and
     * qualification paths use lower-case company, and companyDetailPage goes to CompanyHomePage.
     */
    String companyInfoPage = "Company/companyInfoPage";
    String editCompanyInfo = "Company/editCompanyInfo";
    String busiLicenseUpload = "Company/busiLicenseUpload";
    String companyBrandUpload = "Company/companyBrandUpload";
    String delContractPerson = "Company/delContractPerson";
    String addMainStone = "Company/addMainStone";
    String addMainProduct = "Company/addMainProduct";
    String addEditCompanyCate = "Company/addEditCompanyCate";
    String companyDetailPage = "CompanyHomePage/companyDetailPage";
    String contractPersonListByCompanyId = "Company/contractPersonListByCompanyId";
    String addressListByCompanyId = "Company/addressListByCompanyId";
    String mainStoneCate = "company/mainStoneCate";
    String mainStone = "company/mainStone";
    String mainProductCate = "company/mainProductCate";
    String mainProduct = "company/mainProduct";
    String companyCateList = "Company/companyCateList";
    String companyRoleList = "Company/companyRoleList";
    String contractPersonList = "Company/contractPersonList";
    String addContractPerson = "Company/addContractPerson";
    String editContractPerson = "Company/editContractPerson";
    String addressList = "Company/addressList";
    String addAddress = "Company/addAddress";
    String editAddress = "Company/editAddress";
    String delAddress = "Company/delAddress";
    String qualificationInfo = "company/qualificationInfo";
    String qualificationListByCompanyId = "company/qualificationListByCompanyId";
    String myQualificationList = "company/myQualificationList";
    String addQualification = "company/addQualification";
    String myQualificationInfo = "company/myQualificationInfo";
    String editQualification = "company/editQualification";
    String delQualification = "company/delQualification";
    /**
     * myCardPage sits in this block but points to the UserCenter segment.
     */
    String myCardPage = "UserCenter/myCardPage";
    /**
     * Stone paths mix the stone/ and Stone/ prefixes; the two company stone lists use the
     * capitalized form.
     */
    String stoneCate = "stone/stoneCate";
    String stone = "stone/stone";
    String companyMainStoneList = "Stone/companyMainStoneList";
    String companyMainStoneProductList = "Stone/companyMainStoneProductList";
    String stoneProduct = "stone/stoneProduct";
    /**
     * The article URL lookup goes through the Other segment, unlike the lower-case other used by
     * upImg and notice.
     */
    String appArticleUrl = "Other/appArticleUrl";
    String delMainStone = "Company/delMainStone";
    String delMainProduct = "Company/delMainProduct";


    /**
     * 案例广场
     */
    String cityListChange = "Zone/cityListChange";
    /**
     * Region lists share the Zone segment, while the address-from-coordinates path uses Api.
     */
    String provinceList = "Zone/provinceList";
    String cityList = "Zone/cityList";
    String countyList = "Zone/countyList";
    String getAddressByLatLng = "Api/getAddressByLatLng";


    /**
     * 搜索页面
     */
    String search = "Search/search";
    /**
     * Both search paths share the Search segment with searchType above.
     */
    String guessLook = "Search/guessLook";


    /**
     * 我的供求
     */
    String supplyHeadPage = "Supply/supplyHeadPage";
    /**
     * The supply list, detail, delete and add paths keep the Supply segment used by supplyType.
     */
    String supplyList = "Supply/supplyList";
    String mySupplyList = "Supply/mySupplyList";
    String supplyDetail = "Supply/supplyDetail";
    String delSupply = "Supply/delSupply";
    String addSupply = "Supply/addSupply";


    /**
     * 找材料、找加工
     */
    String materialCompanyHeadPage = "CompanyHomePage/materialCompanyHeadPage";
    String materialCompanyList = "CompanyHomePage/materialCompanyList";
    String processCompanyHeadPage = "CompanyHomePage/processCompanyHeadPage";
    String processCompanyList = "CompanyHomePage/processCompanyList";
    /**
     * Share paths for company, supply, news and friend invites all use the Share segment, and the
     * recommend and interest lists below return to HomePage.
     */
    String companyShare = "Share/companyShare";
    String supplyShare = "Share/supplyShare";
    String materialCompanyRecommendList = "HomePage/materialCompanyRecommendList";
    String processCompanyRecommendList = "HomePage/processCompanyRecommendList";
    String newsShare = "Share/newsShare";
    String inviteFriendShare = "Share/inviteFriendShare";
    String uInterestListPage = "HomePage/uInterestListPage";
    String homeRecommendCompanyList = "HomePage/homeRecommendCompanyList";


    /**
     * 其它
     */

    String loginOut="User/loginOut";//退出登录
    /**
     * Logout uses User, while the profile and account paths that follow use UserCenter.
     */
    String editPersonData="UserCenter/editPersonData";
    String personDataPage="UserCenter/personDataPage";//个人信息编辑页

    String userCenterPage="UserCenter/userCenterPage";
    String shutDownAccount="UserCenter/shutDownAccount";//注销账户
    String userRoleList="UserCenter/userRoleList";
    String addUserAddress="UserCenter/addUserAddress";
    String delUserAddress="UserCenter/delUserAddress";

    /**
     * 点赞和取消点赞用户对详情的操作统一接口
     */
    String userLikeAction="UserLike/likeAction";

    /**
     * Collect and comment each have their own segment, UserCollect and UserComment; the like path
     * above maps the name userLikeAction to the action likeAction.
     */
    String collectAction="UserCollect/collectAction";
    String myCollectList="UserCollect/myCollectList";
    String addComment="UserComment/addComment";

    /**
     * Every goods path uses the lower-case goods segment.
     */
    String myGoodsInfo="goods/myGoodsInfo";
    String editGoods="goods/editGoods";
    String delGoods="goods/delGoods";
    String addGoods="goods/addGoods";
    String myGoodsList="goods/myGoodsList";
    String goodsUnitName="goods/goodsUnitName";
    String goodsInfo="goods/goodsInfo";
    String frontSort="goods/frontSort";
    String myGoodsListByCompanyId = "goods/myGoodsListByCompanyId";
}
