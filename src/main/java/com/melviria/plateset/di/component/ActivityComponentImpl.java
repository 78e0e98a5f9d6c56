/*
 * Creates one presenter per screen and hands it to that screen. Each public inject call goes to a
 * private injectXActivity helper, which builds a presenter through a provideX method and passes it
 * with the activity to BaseActivityMembersInjector.injectPresenter. Every provideX method asks the
 * AppComponent for the repository at call time, so AppComponent is the only source of presenter
 * dependencies. The ActivityModule is used only to feed the memoized Activity provider behind
 * getActivity. Presenters are not cached, so across calls the component keeps only the
 * AppComponent reference and that provider.
 */
package com.melviria.plateset.di.component;

import android.app.Activity;

import com.melviria.plateset.base.BaseActivityMembersInjector;
import com.melviria.plateset.di.module.ActivityFactory;
import com.melviria.plateset.di.module.ActivityModule;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.presenter2.CasePresenter;
import com.melviria.plateset.presenter2.CompanyPresenter;
import com.melviria.plateset.presenter2.HomeRecommendPresenter;
import com.melviria.plateset.presenter2.InterestBannerPresenter;
import com.melviria.plateset.presenter2.MessagePresenter;
import com.melviria.plateset.presenter2.NewsPresenter;
import com.melviria.plateset.presenter2.ProcessorPresenter;
import com.melviria.plateset.presenter2.SearchPresenter;
import com.melviria.plateset.h.login.ForgetPasswordPresenter;
import com.melviria.plateset.h.login.LoginPresenter;
import com.melviria.plateset.h.login.RegisterPresenter;
import com.melviria.plateset.h.login.ResetPasswordPresenter;
import com.melviria.plateset.h.home.HomePresenter;
import com.melviria.plateset.h.home.ProfilePresenter;
import com.melviria.plateset.h.home.ProfilePresenterFactory;
import com.melviria.plateset.h.home.SplashPresenter;
import com.melviria.plateset.supply2.PublishSupplyPresenter;
import com.melviria.plateset.supply2.SupplyDetailPresenter;
import com.melviria.plateset.supply2.SupplyTypePresenter;
import com.melviria.plateset.presenter3.AddressListPresenter;
import com.melviria.plateset.presenter3.AddressPresenter;
import com.melviria.plateset.presenter3.AddressPresenter2;
import com.melviria.plateset.presenter3.AddressPresenter3;
import com.melviria.plateset.presenter3.CompanyRegPresenter;
import com.melviria.plateset.presenter3.CaseSpacePresenter;
import com.melviria.plateset.presenter3.CaseTypePresenter;
import com.melviria.plateset.presenter3.GoodsPresenter;
import com.melviria.plateset.presenter3.CompanyCatePresenter;
import com.melviria.plateset.presenter3.CompanyInfoPresenter;
import com.melviria.plateset.presenter3.CompanyInfoPresenter2;
import com.melviria.plateset.presenter3.CompanyNamePresenter;
import com.melviria.plateset.presenter3.CompanyProfilePresenter;
import com.melviria.plateset.presenter3.CompanyRolePresenter;
import com.melviria.plateset.presenter3.CompanySearchPresenter;
import com.melviria.plateset.presenter3.ContactPresenter;
import com.melviria.plateset.presenter3.ContractPersonPresenter;
import com.melviria.plateset.presenter3.EditCompanyPresenter;
import com.melviria.plateset.presenter3.FavorPresenter;
import com.melviria.plateset.presenter3.AvatarPresenter;
import com.melviria.plateset.presenter3.GoodsPresenter2;
import com.melviria.plateset.presenter3.GoodsUnitPresenter;
import com.melviria.plateset.presenter3.JobPresenter;
import com.melviria.plateset.presenter3.MainPlatePresenter;
import com.melviria.plateset.presenter3.StonePresenter2;
import com.melviria.plateset.presenter3.MyCardPresenter;
import com.melviria.plateset.presenter3.MyCasesPresenter;
import com.melviria.plateset.presenter3.MyGoodsPresenter;
import com.melviria.plateset.presenter3.MyGoodsSearchPresenter;
import com.melviria.plateset.presenter3.NicknamePresenter;
import com.melviria.plateset.presenter3.PasswordPresenter;
import com.melviria.plateset.presenter3.PersonInfoPresenter;
import com.melviria.plateset.presenter3.PhoneChangePresenter;
import com.melviria.plateset.presenter3.ProductPresenter;
import com.melviria.plateset.presenter3.QualificationPresenterImpl;
import com.melviria.plateset.presenter3.QualificationPresenter;
import com.melviria.plateset.presenter3.QualificationPresenter2;
import com.melviria.plateset.presenter3.RolePresenter;
import com.melviria.plateset.presenter3.StoneCatePresenter;
import com.melviria.plateset.presenter3.StonePresenter;
import com.melviria.plateset.presenter3.SupplyPresenter;
import com.melviria.plateset.presenter3.UserSexPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds one ActivityComponent to a single ActivityModule and AppComponent pair. Because the
 * constructor is private, instances come only from builder().build(). Several screens share a
 * presenter type, for example DataPresenter on four screens, but each inject call builds its own
 * presenter object.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Read on every presenter creation through getRepository(). The repository itself is never
   * stored in this class, so each new presenter receives whatever the AppComponent returns at that
   * moment.
   */
  private final AppComponent appComponent;

  /**
   * Assigned once, from the constructor through initialize. Java forbids a final field from being
   * assigned inside a method, which is why this field is not final. getActivity reads it, and the
   * constructor sets it before the object is returned, so no caller can see it as null.
   */
  private Provider<Activity> activityProvider;

  /**
   * Stores the AppComponent first and then wires the Activity provider. The constructor is
   * private, so the null and presence checks in Builder.build() always run before an instance
   * exists.
   */
  private ActivityComponentImpl(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Wraps the module's Activity factory in DoubleCheck.provider, so the Activity is produced
   * lazily on the first getActivity call rather than here at construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes with double-checked locking. The first get() runs the factory, and
    // every later get() on this component returns that same object, even when several threads call
    // getActivity at once.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
  }

  /**
   * Supplies BusinessDetailActivity. Like every provideX method here, it passes getRepository()
   * through Preconditions.checkNotNull, which throws NullPointerException with the quoted message
   * when the AppComponent returns null. A missing repository therefore fails at injection time,
   * before the screen holds a presenter.
   */
  private CompanyPresenter provideCompanyPresenter() {
    return new CompanyPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a ProfilePresenter, the presenter WebActivity receives. Unlike the other providers, it
   * goes through ProfilePresenterFactory.newInstance instead of a direct constructor call, with
   * the same null check on the repository.
   */
  private ProfilePresenter provideWebService() {
    return ProfilePresenterFactory.newInstance(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RegInfoActivity takes the plain AddressPresenter. The other address screens each take a
   * different type: AddressEditActivity gets AddressPresenter3, AddressEditMineActivity gets
   * AddressPresenter2 and MyAddressActivity gets AddressListPresenter. Swapping these calls
   * changes which presenter class a screen talks to.
   */
  private RegInfoActivity injectRegInfoActivity(RegInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAddressPresenter());
    return instance;
  }

  /**
   * New CaseTypePresenter for each call; CaseChooseActivity is its only caller.
   */
  private CaseTypePresenter provideCaseTypePresenter() {
    return new CaseTypePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RegisterActivity gets RegisterPresenter from the h.login package. The other login-area
   * screens, LoginActivity, ForgetPwdActivity and ResetPwdActivity, each get their own presenter
   * type from the same package.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideRegisterPresenter());
    return instance;
  }

  /**
   * Used by CaseCircleActivity. MyCircleActivity receives MyGoodsPresenter instead, so the two
   * circle-list screens are wired to different types.
   */
  private MyGoodsSearchPresenter provideMyGoodsSearchPresenter() {
    return new MyGoodsSearchPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AddressEditActivity is paired with AddressPresenter3, while AddressEditMineActivity gets
   * AddressPresenter2. The numeric suffixes do not follow any order of the screens, so check this
   * mapping before moving a screen to another presenter.
   */
  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAddressPresenter3());
    return instance;
  }

  /**
   * ResetPwdActivity uses ResetPasswordPresenter, ForgetPwdActivity uses ForgetPasswordPresenter
   * and ChangePwdActivity uses PasswordPresenter. Each password screen has its own type.
   */
  private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideResetPasswordPresenter());
    return instance;
  }

  /**
   * Builds the presenter2 CasePresenter, the one imported by simple name, for CaseDetailActivity.
   * The presenter3 class with the same simple name is written fully qualified in
   * providePostCasePresenter, because Java allows only one single-type import per simple name.
   */
  private CasePresenter provideCasePresenter() {
    return new CasePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * AddressEditMineActivity receives AddressPresenter2, a separate instance from any presenter on
   * the other address screens.
   */
  private AddressEditMineActivity injectAddressEditMineActivity(AddressEditMineActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAddressPresenter2());
    return instance;
  }

  /**
   * ReviewActivity shares the DataPresenter type with BusCodeActivity, CasePlateActivity and
   * ImageBrowseActivity, all through provideUserService. Each of them still gets a new instance.
   */
  private ReviewActivity injectReviewActivity(ReviewActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserService());
    return instance;
  }

  /**
   * New CaseSpacePresenter per call; only CaseSpaceActivity calls it.
   */
  private CaseSpacePresenter provideCaseSpacePresenter() {
    return new CaseSpacePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusCodeActivity is one of the four DataPresenter screens. It does not get a company-specific
   * presenter the way BusTelActivity, BusWebActivity and BusIntroActivity do.
   */
  private BusCodeActivity injectBusCodeActivity(BusCodeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserService());
    return instance;
  }

  /**
   * SearchActivity receives SearchPresenter from presenter2, while RegBusinessActivity gets
   * CompanySearchPresenter. The two screens are wired to different search-related types.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSearchPresenter());
    return instance;
  }

  /**
   * PasswordPresenter for ChangePwdActivity only.
   */
  private PasswordPresenter providePasswordPresenter() {
    return new PasswordPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusContactActivity gets ContactPresenter, whereas ContactEditActivity gets
   * ContractPersonPresenter. These are two different types for the two contact screens.
   */
  private BusContactActivity injectBusContactActivity(BusContactActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideContactPresenter());
    return instance;
  }

  /**
   * SetBusInfoActivity gets CompanyInfoPresenter, while BusTelActivity gets CompanyInfoPresenter2.
   * Keep the suffix in mind when changing either screen.
   */
  private SetBusInfoActivity injectSetBusInfoActivity(SetBusInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyInfoPresenter());
    return instance;
  }

  /**
   * Returns GoodsPresenter even though the method name mentions Circle. When tracing which screen
   * uses a presenter, search by return type; here the only caller is injectCircleDetailActivity.
   */
  private GoodsPresenter provideCircleGoodsPresenter() {
    return new GoodsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusIntroActivity is wired to CompanyProfilePresenter.
   */
  private BusIntroActivity injectBusIntroActivity(BusIntroActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyProfilePresenter());
    return instance;
  }

  /**
   * SetCompanyActivity is wired to CompanyNamePresenter, not to any of the CompanyInfo types.
   */
  private SetCompanyActivity injectSetCompanyActivity(SetCompanyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyNamePresenter());
    return instance;
  }

  /**
   * New GoodsUnitPresenter per call; only injectCirclePriceActivity uses it.
   */
  private GoodsUnitPresenter provideGoodsUnitPresenter() {
    return new GoodsUnitPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BusScopeActivity injectBusScopeActivity(BusScopeActivity instance) {
    // BusScopeActivity uses CompanyCatePresenter, and MainTypeActivity uses StonePresenter2.
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyCatePresenter());
    return instance;
  }

  /**
   * SetInfoActivity gets PersonInfoPresenter. The single-field profile screens, such as nickname,
   * sex, job and phone, each use their own presenter type.
   */
  private SetInfoActivity injectSetInfoActivity(SetInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePersonInfoPresenter());
    return instance;
  }

  /**
   * New ContractPersonPresenter per call, used only by ContactEditActivity.
   */
  private ContractPersonPresenter provideContractPersonPresenter() {
    return new ContractPersonPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusTelActivity receives CompanyInfoPresenter2, the second of the two CompanyInfo types.
   */
  private BusTelActivity injectBusTelActivity(BusTelActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyInfoPresenter2());
    return instance;
  }

  /**
   * SetJobActivity gets JobPresenter.
   */
  private SetJobActivity injectSetJobActivity(SetJobActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideJobPresenter());
    return instance;
  }

  /**
   * Returns AvatarPresenter, and FeedbackActivity is the only screen that calls it. The method
   * name refers to its caller rather than the type it builds.
   */
  private AvatarPresenter provideFeedbackPresenter() {
    return new AvatarPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusWebActivity is wired to EditCompanyPresenter, which no other screen receives.
   */
  private BusWebActivity injectBusWebActivity(BusWebActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideEditCompanyPresenter());
    return instance;
  }

  /**
   * SetNicknameActivity gets NicknamePresenter.
   */
  private SetNicknameActivity injectSetNicknameActivity(SetNicknameActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideNicknamePresenter());
    return instance;
  }

  /**
   * New ForgetPasswordPresenter from the h.login package for ForgetPwdActivity.
   */
  private ForgetPasswordPresenter provideForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * BusinessDetailActivity gets the presenter2 CompanyPresenter.
   */
  private BusinessDetailActivity injectBusinessDetailActivity(BusinessDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyPresenter());
    return instance;
  }

  private SetRoleActivity injectSetRoleActivity(SetRoleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideRolePresenter());
    return instance;
  }

  /**
   * Builds NewsPresenter for InfoDetailActivity.
   */
  private NewsPresenter provideNewsPresenter() {
    return new NewsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BusinessMainActivity injectBusinessMainActivity(BusinessMainActivity instance) {
    // BusinessMainActivity uses CompanyRegPresenter. BusinessTypeActivity uses
    // CompanyRolePresenter and SetRoleActivity uses RolePresenter, so the two role screens also
    // differ.
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyRegPresenter());
    return instance;
  }

  /**
   * SetSexActivity gets UserSexPresenter.
   */
  private SetSexActivity injectSetSexActivity(SetSexActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserSexPresenter());
    return instance;
  }

  /**
   * New LoginPresenter for LoginActivity. If getRepository() returns null, the
   * NullPointerException surfaces when the login screen calls inject.
   */
  private LoginPresenter provideLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BusinessTypeActivity injectBusinessTypeActivity(BusinessTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanyRolePresenter());
    return instance;
  }

  /**
   * SetTelActivity is wired to PhoneChangePresenter.
   */
  private SetTelActivity injectSetTelActivity(SetTelActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePhoneChangePresenter());
    return instance;
  }

  /**
   * MainPlatePresenter for MainPlateActivity only.
   */
  private MainPlatePresenter provideMainPlatePresenter() {
    return new MainPlatePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CaseChooseActivity receives CaseTypePresenter, while CaseSpaceActivity receives
   * CaseSpacePresenter.
   */
  private CaseChooseActivity injectCaseChooseActivity(CaseChooseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCaseTypePresenter());
    return instance;
  }

  /**
   * SettingsActivity gets the presenter3 HomePresenter from provideSettingsPresenter, not the
   * h.home HomePresenter that MainActivity receives. Both types share a simple name, so check the
   * package when editing either.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSettingsPresenter());
    return instance;
  }

  /**
   * Builds the h.home HomePresenter, the one imported by simple name, for MainActivity.
   */
  private HomePresenter provideHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CaseCircleActivity gets MyGoodsSearchPresenter.
   */
  private CaseCircleActivity injectCaseCircleActivity(CaseCircleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyGoodsSearchPresenter());
    return instance;
  }

  /**
   * SplashActivity gets SplashPresenter from h.home. If getRepository() returns null, the failure
   * happens here, at the first screen that injects.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSplashPresenter());
    return instance;
  }

  /**
   * Returns StonePresenter2 for MainTypeActivity. PlateDetailActivity gets the separate
   * StonePresenter type.
   */
  private StonePresenter2 provideMainTypePresenter() {
    return new StonePresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CaseDetailActivity receives the presenter2 CasePresenter.
   */
  private CaseDetailActivity injectCaseDetailActivity(CaseDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCasePresenter());
    return instance;
  }

  /**
   * WebActivity is the only caller of provideWebService and ends up with a ProfilePresenter.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideWebService());
    return instance;
  }

  /**
   * New SupplyDetailPresenter from supply2 for MarketDetailActivity.
   */
  private SupplyDetailPresenter provideSupplyDetailPresenter() {
    return new SupplyDetailPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CasePlateActivity receives a DataPresenter, like the other three provideUserService screens.
   */
  private CasePlateActivity injectCasePlateActivity(CasePlateActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserService());
    return instance;
  }

  /**
   * SupplyTypePresenter for MarketTypeActivity only.
   */
  private SupplyTypePresenter provideSupplyTypePresenter() {
    return new SupplyTypePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CaseSpaceActivity is wired to CaseSpacePresenter.
   */
  private CaseSpaceActivity injectCaseSpaceActivity(CaseSpaceActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCaseSpacePresenter());
    return instance;
  }

  /**
   * New MessagePresenter from presenter2, called only from injectMessageActivity.
   */
  private MessagePresenter provideMessagePresenter() {
    return new MessagePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ChangePwdActivity gets PasswordPresenter.
   */
  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePasswordPresenter());
    return instance;
  }

  /**
   * AddressListPresenter for MyAddressActivity, the listing screen among the address screens.
   */
  private AddressListPresenter provideAddressListPresenter() {
    return new AddressListPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCircleGoodsPresenter());
    return instance;
  }

  /**
   * New MyCardPresenter per call, used by MyCardActivity.
   */
  private MyCardPresenter provideMyCardPresenter() {
    return new MyCardPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CirclePriceActivity injectCirclePriceActivity(CirclePriceActivity instance) {
    // CirclePriceActivity is wired to GoodsUnitPresenter. CircleDetailActivity uses
    // GoodsPresenter instead.
    BaseActivityMembersInjector.injectPresenter(instance, provideGoodsUnitPresenter());
    return instance;
  }

  /**
   * MyCasesPresenter for MyCaseActivity.
   */
  private MyCasesPresenter provideMyCasesPresenter() {
    return new MyCasesPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ContactEditActivity receives ContractPersonPresenter.
   */
  private ContactEditActivity injectContactEditActivity(ContactEditActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideContractPersonPresenter());
    return instance;
  }

  /**
   * New MyGoodsPresenter, used only by MyCircleActivity.
   */
  private MyGoodsPresenter provideMyGoodsPresenter() {
    return new MyGoodsPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * FeedbackActivity ends up holding an AvatarPresenter.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFeedbackPresenter());
    return instance;
  }

  /**
   * New FavorPresenter for MyFavorActivity.
   */
  private FavorPresenter provideFavorPresenter() {
    return new FavorPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ForgetPwdActivity is wired to ForgetPasswordPresenter.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideForgetPasswordPresenter());
    return instance;
  }

  /**
   * SupplyPresenter for MyMarketActivity. The other supply screens use SupplyDetailPresenter,
   * SupplyTypePresenter and PublishSupplyPresenter.
   */
  private SupplyPresenter provideSupplyPresenter() {
    return new SupplyPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ImageBrowseActivity receives a DataPresenter through provideUserService, the same type as
   * ReviewActivity, BusCodeActivity and CasePlateActivity.
   */
  private ImageBrowseActivity injectImageBrowseActivity(ImageBrowseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideUserService());
    return instance;
  }

  /**
   * New QualificationPresenter, called only from injectMyQualificationActivity.
   */
  private QualificationPresenter provideQualificationPresenter() {
    return new QualificationPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * InfoDetailActivity receives NewsPresenter.
   */
  private InfoDetailActivity injectInfoDetailActivity(InfoDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideNewsPresenter());
    return instance;
  }

  /**
   * Returns DataPresenter. It is the provider with the most callers: the inject helpers for
   * ReviewActivity, BusCodeActivity, CasePlateActivity and ImageBrowseActivity. Each call builds a
   * new object, so those screens never share presenter state through this component.
   */
  private DataPresenter provideUserService() {
    return new DataPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * LoginActivity gets LoginPresenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideLoginPresenter());
    return instance;
  }

  /**
   * New StonePresenter for PlateDetailActivity.
   */
  private StonePresenter provideStonePresenter() {
    return new StonePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MainActivity receives the h.home HomePresenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomePresenter());
    return instance;
  }

  /**
   * Written fully qualified because presenter2.CasePresenter already holds the simple name in the
   * imports. This presenter3 CasePresenter feeds PostCaseActivity only.
   */
  private com.melviria.plateset.presenter3.CasePresenter providePostCasePresenter() {
    return new com.melviria.plateset.presenter3.CasePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MainPlateActivity is wired to MainPlatePresenter.
   */
  private MainPlateActivity injectMainPlateActivity(MainPlateActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMainPlatePresenter());
    return instance;
  }

  /**
   * New GoodsPresenter2 for PostCircleActivity, a different type from the GoodsPresenter that
   * CircleDetailActivity gets.
   */
  private GoodsPresenter2 provideGoodsPresenter2() {
    return new GoodsPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MainTypeActivity receives StonePresenter2 from provideMainTypePresenter.
   */
  private MainTypeActivity injectMainTypeActivity(MainTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMainTypePresenter());
    return instance;
  }

  /**
   * New PublishSupplyPresenter for PostMarketActivity.
   */
  private PublishSupplyPresenter providePublishSupplyPresenter() {
    return new PublishSupplyPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MarketDetailActivity receives SupplyDetailPresenter.
   */
  private MarketDetailActivity injectMarketDetailActivity(MarketDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSupplyDetailPresenter());
    return instance;
  }

  /**
   * QualificationPresenter2 for PostQuaActivity only.
   */
  private QualificationPresenter2 provideQualificationPresenter2() {
    return new QualificationPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MarketTypeActivity is wired to SupplyTypePresenter.
   */
  private MarketTypeActivity injectMarketTypeActivity(MarketTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSupplyTypePresenter());
    return instance;
  }

  /**
   * New ProductPresenter for ProductDetailActivity.
   */
  private ProductPresenter provideProductPresenter() {
    return new ProductPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MessageActivity gets MessagePresenter.
   */
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMessagePresenter());
    return instance;
  }

  /**
   * Returns the QualificationPresenterImpl type, which only QuaDetailActivity receives.
   */
  private QualificationPresenterImpl provideQualificationDetailPresenter() {
    return new QualificationPresenterImpl(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyAddressActivity gets AddressListPresenter.
   */
  private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideAddressListPresenter());
    return instance;
  }

  /**
   * New StoneCatePresenter for RecomBreedActivity.
   */
  private StoneCatePresenter provideStoneCatePresenter() {
    return new StoneCatePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyCardActivity is wired to MyCardPresenter.
   */
  private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyCardPresenter());
    return instance;
  }

  /**
   * HomeRecommendPresenter for RecomCaseActivity.
   */
  private HomeRecommendPresenter provideHomeRecommendPresenter() {
    return new HomeRecommendPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyCaseActivity receives MyCasesPresenter.
   */
  private MyCaseActivity injectMyCaseActivity(MyCaseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyCasesPresenter());
    return instance;
  }

  /**
   * InterestBannerPresenter for RecomInterestActivity.
   */
  private InterestBannerPresenter provideInterestBannerPresenter() {
    return new InterestBannerPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyCircleActivity gets MyGoodsPresenter, while CaseCircleActivity gets MyGoodsSearchPresenter.
   */
  private MyCircleActivity injectMyCircleActivity(MyCircleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideMyGoodsPresenter());
    return instance;
  }

  /**
   * New ProcessorPresenter for RecomProcessorActivity.
   */
  private ProcessorPresenter provideProcessorPresenter() {
    return new ProcessorPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyFavorActivity is wired to FavorPresenter.
   */
  private MyFavorActivity injectMyFavorActivity(MyFavorActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideFavorPresenter());
    return instance;
  }

  /**
   * CompanySearchPresenter for RegBusinessActivity only.
   */
  private CompanySearchPresenter provideCompanySearchPresenter() {
    return new CompanySearchPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * MyMarketActivity receives SupplyPresenter.
   */
  private MyMarketActivity injectMyMarketActivity(MyMarketActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideSupplyPresenter());
    return instance;
  }

  /**
   * New AddressPresenter for RegInfoActivity.
   */
  private AddressPresenter provideAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyQualificationActivity injectMyQualificationActivity(MyQualificationActivity instance) {
    // MyQualificationActivity uses QualificationPresenter. PostQuaActivity uses
    // QualificationPresenter2 and QuaDetailActivity uses QualificationPresenterImpl; the three
    // qualification screens each get a different type.
    BaseActivityMembersInjector.injectPresenter(instance, provideQualificationPresenter());
    return instance;
  }

  /**
   * RegisterPresenter from h.login for RegisterActivity.
   */
  private RegisterPresenter provideRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PlateDetailActivity gets StonePresenter, not StonePresenter2.
   */
  private PlateDetailActivity injectPlateDetailActivity(PlateDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideStonePresenter());
    return instance;
  }

  /**
   * New ResetPasswordPresenter for ResetPwdActivity.
   */
  private ResetPasswordPresenter provideResetPasswordPresenter() {
    return new ResetPasswordPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PostCaseActivity receives the presenter3 CasePresenter through providePostCasePresenter.
   */
  private PostCaseActivity injectPostCaseActivity(PostCaseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePostCasePresenter());
    return instance;
  }

  /**
   * AddressPresenter2 for AddressEditMineActivity.
   */
  private AddressPresenter2 provideAddressPresenter2() {
    return new AddressPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New SearchPresenter for SearchActivity.
   */
  private SearchPresenter provideSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PostCircleActivity is wired to GoodsPresenter2.
   */
  private PostCircleActivity injectPostCircleActivity(PostCircleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter2());
    return instance;
  }

  /**
   * AddressPresenter3 for AddressEditActivity.
   */
  private AddressPresenter3 provideAddressPresenter3() {
    return new AddressPresenter3(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New CompanyNamePresenter for SetCompanyActivity.
   */
  private CompanyNamePresenter provideCompanyNamePresenter() {
    return new CompanyNamePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PostMarketActivity receives PublishSupplyPresenter from supply2.
   */
  private PostMarketActivity injectPostMarketActivity(PostMarketActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePublishSupplyPresenter());
    return instance;
  }

  /**
   * ContactPresenter for BusContactActivity.
   */
  private ContactPresenter provideContactPresenter() {
    return new ContactPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New PersonInfoPresenter for SetInfoActivity.
   */
  private PersonInfoPresenter providePersonInfoPresenter() {
    return new PersonInfoPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PostQuaActivity receives QualificationPresenter2.
   */
  private PostQuaActivity injectPostQuaActivity(PostQuaActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideQualificationPresenter2());
    return instance;
  }

  /**
   * CompanyInfoPresenter for SetBusInfoActivity.
   */
  private CompanyInfoPresenter provideCompanyInfoPresenter() {
    return new CompanyInfoPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New JobPresenter for SetJobActivity.
   */
  private JobPresenter provideJobPresenter() {
    return new JobPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ProductDetailActivity is wired to ProductPresenter.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProductPresenter());
    return instance;
  }

  /**
   * CompanyProfilePresenter for BusIntroActivity.
   */
  private CompanyProfilePresenter provideCompanyProfilePresenter() {
    return new CompanyProfilePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New NicknamePresenter for SetNicknameActivity.
   */
  private NicknamePresenter provideNicknamePresenter() {
    return new NicknamePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * QuaDetailActivity gets the presenter from provideQualificationDetailPresenter.
   */
  private QuaDetailActivity injectQuaDetailActivity(QuaDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideQualificationDetailPresenter());
    return instance;
  }

  /**
   * CompanyCatePresenter for BusScopeActivity.
   */
  private CompanyCatePresenter provideCompanyCatePresenter() {
    return new CompanyCatePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New RolePresenter for SetRoleActivity.
   */
  private RolePresenter provideRolePresenter() {
    return new RolePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RecomBreedActivity receives StoneCatePresenter.
   */
  private RecomBreedActivity injectRecomBreedActivity(RecomBreedActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideStoneCatePresenter());
    return instance;
  }

  /**
   * CompanyRegPresenter for BusinessMainActivity.
   */
  private CompanyRegPresenter provideCompanyRegPresenter() {
    return new CompanyRegPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New UserSexPresenter for SetSexActivity.
   */
  private UserSexPresenter provideUserSexPresenter() {
    return new UserSexPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RecomCaseActivity is wired to HomeRecommendPresenter.
   */
  private RecomCaseActivity injectRecomCaseActivity(RecomCaseActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideHomeRecommendPresenter());
    return instance;
  }

  /**
   * CompanyInfoPresenter2 for BusTelActivity.
   */
  private CompanyInfoPresenter2 provideCompanyInfoPresenter2() {
    return new CompanyInfoPresenter2(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New PhoneChangePresenter for SetTelActivity.
   */
  private PhoneChangePresenter providePhoneChangePresenter() {
    return new PhoneChangePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RecomInterestActivity receives InterestBannerPresenter.
   */
  private RecomInterestActivity injectRecomInterestActivity(RecomInterestActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideInterestBannerPresenter());
    return instance;
  }

  /**
   * CompanyRolePresenter for BusinessTypeActivity.
   */
  private CompanyRolePresenter provideCompanyRolePresenter() {
    return new CompanyRolePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the presenter3 HomePresenter, written fully qualified because h.home.HomePresenter owns
   * the imported simple name. The method name refers to its caller; SettingsActivity is the only
   * one.
   */
  private com.melviria.plateset.presenter3.HomePresenter provideSettingsPresenter() {
    return new com.melviria.plateset.presenter3.HomePresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RecomProcessorActivity receives ProcessorPresenter.
   */
  private RecomProcessorActivity injectRecomProcessorActivity(RecomProcessorActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideProcessorPresenter());
    return instance;
  }

  /**
   * New EditCompanyPresenter for BusWebActivity.
   */
  private EditCompanyPresenter provideEditCompanyPresenter() {
    return new EditCompanyPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * SplashPresenter from h.home for SplashActivity.
   */
  private SplashPresenter provideSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RegBusinessActivity gets CompanySearchPresenter.
   */
  private RegBusinessActivity injectRegBusinessActivity(RegBusinessActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provideCompanySearchPresenter());
    return instance;
  }

  /**
   * Each public injectX method only delegates to its private injectXActivity helper and drops the
   * returned instance. Calling one twice on the same activity passes a second, new presenter to
   * BaseActivityMembersInjector.injectPresenter; no presenter instance is ever reused.
   */
  @Override
  public void injectCaseDetail(CaseDetailActivity caseDetailActivity) {
    injectCaseDetailActivity(caseDetailActivity);
  }

  @Override
  public void injectCasePlate(CasePlateActivity casePlateActivity) {
    injectCasePlateActivity(casePlateActivity);
  }

  @Override
  public void injectMarketType(MarketTypeActivity marketTypeActivity) {
    injectMarketTypeActivity(marketTypeActivity);
  }

  /**
   * SettingsActivity ends up holding the presenter3 HomePresenter, not the one MainActivity gets.
   */
  @Override
  public void injectSettings(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void injectForgetPwd(ForgetPwdActivity forgetPwdActivity) {
    injectForgetPwdActivity(forgetPwdActivity);
  }

  @Override
  public void injectCaseSpace(CaseSpaceActivity caseSpaceActivity) {
    injectCaseSpaceActivity(caseSpaceActivity);
  }

  @Override
  public void injectMyCircle(MyCircleActivity myCircleActivity) {
    injectMyCircleActivity(myCircleActivity);
  }

  @Override
  public void injectRecomBreed(RecomBreedActivity recomBreedActivity) {
    injectRecomBreedActivity(recomBreedActivity);
  }

  @Override
  public void injectBusContact(BusContactActivity busContactActivity) {
    injectBusContactActivity(busContactActivity);
  }

  @Override
  public void injectMyFavor(MyFavorActivity myFavorActivity) {
    injectMyFavorActivity(myFavorActivity);
  }

  @Override
  public void injectPostQua(PostQuaActivity postQuaActivity) {
    injectPostQuaActivity(postQuaActivity);
  }

  @Override
  public void injectMyQualification(MyQualificationActivity myQualificationActivity) {
    injectMyQualificationActivity(myQualificationActivity);
  }

  @Override
  public void injectSearch(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void injectCircleDetail(CircleDetailActivity circleDetailActivity) {
    injectCircleDetailActivity(circleDetailActivity);
  }

  @Override
  public void injectCaseCircle(CaseCircleActivity caseCircleActivity) {
    injectCaseCircleActivity(caseCircleActivity);
  }

  @Override
  public void injectRegBusiness(RegBusinessActivity regBusinessActivity) {
    injectRegBusinessActivity(regBusinessActivity);
  }

  /**
   * ImageBrowseActivity ends up with a DataPresenter through provideUserService.
   */
  @Override
  public void injectImageBrowse(ImageBrowseActivity imageBrowseActivity) {
    injectImageBrowseActivity(imageBrowseActivity);
  }

  @Override
  public void injectSetTel(SetTelActivity setTelActivity) {
    injectSetTelActivity(setTelActivity);
  }

  @Override
  public void injectBusTel(BusTelActivity busTelActivity) {
    injectBusTelActivity(busTelActivity);
  }

  @Override
  public void injectPostCircle(PostCircleActivity postCircleActivity) {
    injectPostCircleActivity(postCircleActivity);
  }

  @Override
  public void injectSetCompany(SetCompanyActivity setCompanyActivity) {
    injectSetCompanyActivity(setCompanyActivity);
  }

  @Override
  public void injectBusCode(BusCodeActivity busCodeActivity) {
    injectBusCodeActivity(busCodeActivity);
  }

  /**
   * WebActivity ends up with the ProfilePresenter built through ProfilePresenterFactory.
   */
  @Override
  public void injectWeb(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  @Override
  public void injectBusWeb(BusWebActivity busWebActivity) {
    injectBusWebActivity(busWebActivity);
  }

  @Override
  public void injectMarketDetail(MarketDetailActivity marketDetailActivity) {
    injectMarketDetailActivity(marketDetailActivity);
  }

  @Override
  public void injectLogin(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Returns the object memoized by DoubleCheck. The first call runs the module's factory, and
   * later calls on the same component return that same reference. A new component built with
   * another ActivityModule gets its own provider.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void injectChangePwd(ChangePwdActivity changePwdActivity) {
    injectChangePwdActivity(changePwdActivity);
  }

  @Override
  public void injectMessage(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void injectRecomInterest(RecomInterestActivity recomInterestActivity) {
    injectRecomInterestActivity(recomInterestActivity);
  }

  @Override
  public void injectPostCase(PostCaseActivity postCaseActivity) {
    injectPostCaseActivity(postCaseActivity);
  }

  @Override
  public void injectInfoDetail(InfoDetailActivity infoDetailActivity) {
    injectInfoDetailActivity(infoDetailActivity);
  }

  @Override
  public void injectPlateDetail(PlateDetailActivity plateDetailActivity) {
    injectPlateDetailActivity(plateDetailActivity);
  }

  @Override
  public void injectAddressEdit(AddressEditActivity addressEditActivity) {
    injectAddressEditActivity(addressEditActivity);
  }

  @Override
  public void injectSetSex(SetSexActivity setSexActivity) {
    injectSetSexActivity(setSexActivity);
  }

  @Override
  public void injectMyAddress(MyAddressActivity myAddressActivity) {
    injectMyAddressActivity(myAddressActivity);
  }

  @Override
  public void injectRecomProcessor(RecomProcessorActivity recomProcessorActivity) {
    injectRecomProcessorActivity(recomProcessorActivity);
  }

  @Override
  public void injectContactEdit(ContactEditActivity contactEditActivity) {
    injectContactEditActivity(contactEditActivity);
  }

  @Override
  public void injectMyCard(MyCardActivity myCardActivity) {
    injectMyCardActivity(myCardActivity);
  }

  @Override
  public void injectSplash(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void injectReview(ReviewActivity reviewActivity) {
    injectReviewActivity(reviewActivity);
  }

  /**
   * MainActivity ends up with the h.home HomePresenter.
   */
  @Override
  public void injectMain(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void injectSetRole(SetRoleActivity setRoleActivity) {
    injectSetRoleActivity(setRoleActivity);
  }

  @Override
  public void injectBusIntro(BusIntroActivity busIntroActivity) {
    injectBusIntroActivity(busIntroActivity);
  }

  @Override
  public void injectBusScope(BusScopeActivity busScopeActivity) {
    injectBusScopeActivity(busScopeActivity);
  }

  @Override
  public void injectBusinessMain(BusinessMainActivity businessMainActivity) {
    injectBusinessMainActivity(businessMainActivity);
  }

  @Override
  public void injectMainType(MainTypeActivity mainTypeActivity) {
    injectMainTypeActivity(mainTypeActivity);
  }

  @Override
  public void injectRegister(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void injectSetInfo(SetInfoActivity setInfoActivity) {
    injectSetInfoActivity(setInfoActivity);
  }

  @Override
  public void injectSetNickname(SetNicknameActivity setNicknameActivity) {
    injectSetNicknameActivity(setNicknameActivity);
  }

  @Override
  public void injectMyMarket(MyMarketActivity myMarketActivity) {
    injectMyMarketActivity(myMarketActivity);
  }

  @Override
  public void injectPostMarket(PostMarketActivity postMarketActivity) {
    injectPostMarketActivity(postMarketActivity);
  }

  @Override
  public void injectSetJob(SetJobActivity setJobActivity) {
    injectSetJobActivity(setJobActivity);
  }

  @Override
  public void injectResetPwd(ResetPwdActivity resetPwdActivity) {
    injectResetPwdActivity(resetPwdActivity);
  }

  @Override
  public void injectSetBusInfo(SetBusInfoActivity setBusInfoActivity) {
    injectSetBusInfoActivity(setBusInfoActivity);
  }

  @Override
  public void injectBusinessType(BusinessTypeActivity businessTypeActivity) {
    injectBusinessTypeActivity(businessTypeActivity);
  }

  @Override
  public void injectAddressEditMine(AddressEditMineActivity addressEditMineActivity) {
    injectAddressEditMineActivity(addressEditMineActivity);
  }

  @Override
  public void injectMainPlate(MainPlateActivity mainPlateActivity) {
    injectMainPlateActivity(mainPlateActivity);
  }

  @Override
  public void injectProductDetail(ProductDetailActivity productDetailActivity) {
    injectProductDetailActivity(productDetailActivity);
  }

  @Override
  public void injectMyCase(MyCaseActivity myCaseActivity) {
    injectMyCaseActivity(myCaseActivity);
  }

  @Override
  public void injectRecomCase(RecomCaseActivity recomCaseActivity) {
    injectRecomCaseActivity(recomCaseActivity);
  }

  /**
   * FeedbackActivity ends up with the AvatarPresenter from provideFeedbackPresenter.
   */
  @Override
  public void injectFeedback(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void injectCirclePrice(CirclePriceActivity circlePriceActivity) {
    injectCirclePriceActivity(circlePriceActivity);
  }

  @Override
  public void injectCaseChoose(CaseChooseActivity caseChooseActivity) {
    injectCaseChooseActivity(caseChooseActivity);
  }

  @Override
  public void injectRegInfo(RegInfoActivity regInfoActivity) {
    injectRegInfoActivity(regInfoActivity);
  }

  @Override
  public void injectBusinessDetail(BusinessDetailActivity businessDetailActivity) {
    injectBusinessDetailActivity(businessDetailActivity);
  }

  @Override
  public void injectQuaDetail(QuaDetailActivity quaDetailActivity) {
    injectQuaDetailActivity(quaDetailActivity);
  }

  /**
   * Collects the two required inputs before build(). Setters may be called in any order and more
   * than once, and the last non-null value wins because each call overwrites the field.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called. build() rejects it if it is still null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called. The built component uses it for every
     * repository lookup.
     */
    private AppComponent appComponent;

    /**
     * Private so a Builder is obtained only from ActivityComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module, so a bad
     * argument fails here rather than later at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException. A null AppComponent would otherwise
     * surface only at the first inject call, when getRepository() is invoked.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent. checkBuilderRequirement throws
     * IllegalStateException naming the class that was never set, so with both unset the error
     * names ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Returns the interface type, so callers depend only on ActivityComponent and never on this
      // class.
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Each call returns a new, empty Builder; builders share no state with each other.
   */
  public static Builder builder() {
    return new Builder();
  }
}
