/*
 * Dagger component that injects the app's activities, with one members-injection method per
 * activity class, each filling the @Inject fields of the instance passed in. It depends on
 * AppComponent, so beyond ActivityModule's own bindings, activities can receive only what
 * AppComponent exposes: App, the storage and search history objects, DataManager, PlateApiImpl and
 * the cookie jar. getActivity lets holders of this component obtain the Activity; because
 * AppComponent exposes no Activity, that binding can only come from ActivityModule. An activity
 * must call its own inject method before it reads any injected field.
 */
package com.melviria.plateset.di.component;

import android.app.Activity;

import com.melviria.plateset.di.module.ActivityModule;
import com.melviria.plateset.di.scope.ActivityScope;
import com.melviria.plateset.ui.ImageBrowseActivity;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.SplashActivity;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.home.MessageActivity;
import com.melviria.plateset.ui.home.RecomCaseActivity;
import com.melviria.plateset.ui.home.RecomInterestActivity;
import com.melviria.plateset.ui.home.RecomProcessorActivity;
import com.melviria.plateset.ui.home.SearchActivity;
import com.melviria.plateset.ui.login.ForgetPwdActivity;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.login.RegisterActivity;
import com.melviria.plateset.ui.login.ResetPwdActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.market.MarketTypeActivity;
import com.melviria.plateset.ui.market.PostMarketActivity;
import com.melviria.plateset.ui.mine.AddressEditActivity;
import com.melviria.plateset.ui.mine.AddressEditMineActivity;
import com.melviria.plateset.ui.mine.BusCodeActivity;
import com.melviria.plateset.ui.mine.BusContactActivity;
import com.melviria.plateset.ui.mine.BusIntroActivity;
import com.melviria.plateset.ui.mine.BusScopeActivity;
import com.melviria.plateset.ui.mine.BusTelActivity;
import com.melviria.plateset.ui.mine.BusWebActivity;
import com.melviria.plateset.ui.mine.BusinessMainActivity;
import com.melviria.plateset.ui.mine.BusinessTypeActivity;
import com.melviria.plateset.ui.mine.CaseChooseActivity;
import com.melviria.plateset.ui.mine.CaseCircleActivity;
import com.melviria.plateset.ui.mine.CasePlateActivity;
import com.melviria.plateset.ui.mine.CaseSpaceActivity;
import com.melviria.plateset.ui.mine.ChangePwdActivity;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.CirclePriceActivity;
import com.melviria.plateset.ui.mine.ContactEditActivity;
import com.melviria.plateset.ui.mine.FeedbackActivity;
import com.melviria.plateset.ui.mine.MainPlateActivity;
import com.melviria.plateset.ui.mine.MainTypeActivity;
import com.melviria.plateset.ui.mine.MyAddressActivity;
import com.melviria.plateset.ui.mine.MyCardActivity;
import com.melviria.plateset.ui.mine.MyCaseActivity;
import com.melviria.plateset.ui.mine.MyCircleActivity;
import com.melviria.plateset.ui.mine.MyFavorActivity;
import com.melviria.plateset.ui.mine.MyMarketActivity;
import com.melviria.plateset.ui.mine.MyQualificationActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.PostCaseActivity;
import com.melviria.plateset.ui.mine.PostCircleActivity;
import com.melviria.plateset.ui.mine.PostQuaActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;
import com.melviria.plateset.ui.mine.QuaDetailActivity;
import com.melviria.plateset.ui.mine.RecomBreedActivity;
import com.melviria.plateset.ui.mine.RegBusinessActivity;
import com.melviria.plateset.ui.mine.RegInfoActivity;
import com.melviria.plateset.ui.mine.ReviewActivity;
import com.melviria.plateset.ui.mine.SetBusInfoActivity;
import com.melviria.plateset.ui.mine.SetCompanyActivity;
import com.melviria.plateset.ui.mine.SetInfoActivity;
import com.melviria.plateset.ui.mine.SetJobActivity;
import com.melviria.plateset.ui.mine.SetNicknameActivity;
import com.melviria.plateset.ui.mine.SetRoleActivity;
import com.melviria.plateset.ui.mine.SetSexActivity;
import com.melviria.plateset.ui.mine.SetTelActivity;
import com.melviria.plateset.ui.mine.SettingsActivity;
import com.melviria.plateset.ui.web.WebActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface ActivityComponent {

    //<editor-fold desc="注册">
    void injectLogin(LoginActivity activity);

    /**
     * Members injection works from the declared parameter type. Passing a subclass here would
     * inject only the fields known to MainActivity and its superclasses, so every activity needs
     * its own method taking its exact class.
     */
    void injectMain(MainActivity activity);

    void injectRegister(RegisterActivity activity);

    void injectForgetPwd(ForgetPwdActivity activity);

    void injectResetPwd(ResetPwdActivity activity);

    //</editor-fold>

    //<editor-fold desc="个人中心">
    void injectSetInfo(SetInfoActivity activity);

    /**
     * Dagger accepts any method name here. A members-injection method is recognised by its void
     * return and its single parameter, which is the class to inject.
     */
    void injectSetNickname(SetNicknameActivity activity);

    void injectSetSex(SetSexActivity activity);

    void injectSetJob(SetJobActivity activity);

    void injectSetTel(SetTelActivity activity);

    void injectSetCompany(SetCompanyActivity activity);

    void injectChangePwd(ChangePwdActivity activity);

    //</editor-fold>

    //<editor-fold desc="商家">
    void injectSetRole(SetRoleActivity activity);

    /**
     * Fields in these activities can receive DataManager, PlateApiImpl and the other objects
     * AppComponent exposes. Asking for a type that neither AppComponent exposes nor ActivityModule
     * binds fails the build, not the running app.
     */
    void injectSetBusInfo(SetBusInfoActivity activity);

    void injectBusinessMain(BusinessMainActivity activity);

    void injectReview(ReviewActivity activity);

    void injectBusCode(BusCodeActivity activity);

    void injectBusIntro(BusIntroActivity activity);

    void injectBusinessType(BusinessTypeActivity activity);

    void injectBusTel(BusTelActivity activity);

    void injectBusContact(BusContactActivity activity);

    void injectBusScope(BusScopeActivity activity);

    void injectBusWeb(BusWebActivity activity);

    //</editor-fold>

    //<editor-fold desc="市场">
    void injectMainType(MainTypeActivity activity);

    void injectMainPlate(MainPlateActivity activity);

    void injectPlateDetail(PlateDetailActivity activity);

    void injectPostMarket(PostMarketActivity activity);

    void injectMarketDetail(MarketDetailActivity activity);

    //</editor-fold>

    //<editor-fold desc="个人">
    void injectAddressEdit(AddressEditActivity activity);

    /**
     * The order of these methods has no effect; the editor-fold markers only group them by area of
     * the app.
     */
    void injectMyAddress(MyAddressActivity activity);

    void injectRegBusiness(RegBusinessActivity activity);

    void injectMyCard(MyCardActivity activity);

    void injectContactEdit(ContactEditActivity activity);

    void injectMyFavor(MyFavorActivity activity);

    void injectCaseChoose(com.melviria.plateset.ui.mine.CaseChooseActivity activity);


    //案例
    void injectMyCase(MyCaseActivity activity);

    /**
     * After the call, the component keeps no reference to the injected activity; the component
     * instance keeps only its scoped bindings.
     */
    void injectPostCase(PostCaseActivity activity);

    void injectCasePlate(CasePlateActivity activity);

    void injectCaseSpace(CaseSpaceActivity activity);

    void injectCaseCircle(CaseCircleActivity activity);

    void injectCircleDetail(CircleDetailActivity activity);

    void injectPostCircle(PostCircleActivity activity);

    void injectRecomInterest(RecomInterestActivity activity);

    void injectRecomCase(RecomCaseActivity activity);

    void injectRecomProcessor(RecomProcessorActivity activity);

    void injectRecomBreed(RecomBreedActivity activity);

    void injectImageBrowse(ImageBrowseActivity activity);


    //资质
    void injectMyQualification(MyQualificationActivity activity);

    /**
     * Injection does not repeat on its own. A recreated activity is a new instance, so the method
     * must be called again for it.
     */
    void injectPostQua(PostQuaActivity activity);

    void injectQuaDetail(QuaDetailActivity activity);

    void injectSplash(SplashActivity activity);

    void injectCirclePrice(CirclePriceActivity activity);

    void injectSearch(SearchActivity activity);

    void injectInfoDetail(InfoDetailActivity activity);

    void injectProductDetail(ProductDetailActivity activity);

    void injectCaseDetail(CaseDetailActivity activity);

    void injectRegInfo(RegInfoActivity activity);

    void injectBusinessDetail(BusinessDetailActivity activity);

    void injectWeb(WebActivity activity);

    void injectMessage(MessageActivity activity);

    /**
     * The parameter name differs from the other methods but has no effect on injection.
     */
    void injectFeedback(FeedbackActivity feedbackActivity);

    void injectMyMarket(MyMarketActivity myMarketActivity);

    void injectMyCircle(MyCircleActivity myCircleActivity);

    void injectMarketType(MarketTypeActivity marketTypeActivity);

    void injectSettings(SettingsActivity settingsActivity);

    void injectAddressEditMine(AddressEditMineActivity addressEditMineActivity);
    //</editor-fold>

    //暴露方法
    Activity getActivity();
}
