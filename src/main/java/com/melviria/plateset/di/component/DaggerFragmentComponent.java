/*
 * Builds the per-fragment dependency graph. A Builder collects a FragmentModule and an
 * AppComponent. The component keeps the AppComponent so it can reach the shared repository, and it
 * wraps the FragmentModule's Activity binding in one cached provider. Each public inject method
 * forwards to a private helper, which creates a new presenter around the repository and hands it
 * to the fragment through MembersInjectors.injectPresenter. Presenters are not cached, so
 * injecting the same fragment twice gives it a second, separate presenter, while activity() keeps
 * returning the first Activity it resolved.
 */
package com.melviria.plateset.di.component;

import android.app.Activity;

import com.melviria.plateset.base.MembersInjectors;
import com.melviria.plateset.di.module.FragmentActivityFactory;
import com.melviria.plateset.di.module.FragmentModule;
import com.melviria.plateset.presenter.DataPresenter;
import com.melviria.plateset.presenter.home.CompanyHomePresenter;
import com.melviria.plateset.presenter.home.ProcessCompanyPresenter;
import com.melviria.plateset.presenter2.CaseListPresenter;
import com.melviria.plateset.presenter2.CasesPresenter;
import com.melviria.plateset.presenter2.CompanyStonePresenter;
import com.melviria.plateset.presenter2.GoodsPresenter;
import com.melviria.plateset.presenter2.HomeRecommendPresenter2;
import com.melviria.plateset.presenter2.MainPresenter;
import com.melviria.plateset.presenter2.NewsListPresenter;
import com.melviria.plateset.presenter2.ProductPresenter;
import com.melviria.plateset.presenter2.QualificationPresenter;
import com.melviria.plateset.supply2.SupplyListPresenter;
import com.melviria.plateset.presenter3.CityPresenter;
import com.melviria.plateset.presenter3.CountyPresenter;
import com.melviria.plateset.presenter3.UserCenterPresenter;
import com.melviria.plateset.ui.HomeFragment;
import com.melviria.plateset.ui.MarketFragment;
import com.melviria.plateset.ui.MaterialIndexFragment;
import com.melviria.plateset.ui.MineFragment;
import com.melviria.plateset.ui.MaterialIndexFragment2;
import com.melviria.plateset.ui.home.CaseFragment;
import com.melviria.plateset.ui.home.CircleFragment;
import com.melviria.plateset.ui.home.HomeCaseFragment;
import com.melviria.plateset.ui.home.HomeFragment2;
import com.melviria.plateset.ui.home.QualificationFragment;
import com.melviria.plateset.ui.home.RecommendFragment;
import com.melviria.plateset.ui.home.StoneFragment;
import com.melviria.plateset.ui.view.address.CityListFragment;
import com.melviria.plateset.ui.view.address.CountyListFragment;
import com.melviria.plateset.ui.view.address.ProvinceListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Used to fetch getRepository() each time a presenter is created; the repository itself is not
   * stored in this class.
   */
  private final AppComponent appComponent;

  /**
   * DoubleCheck caches this provider's value, so FragmentModule.provideActivity runs at most once
   * per component, and later calls reuse that Activity even if the fragment is later attached to a
   * different one.
   */
  private Provider<Activity> activityProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing or
   * null arguments.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider defers the factory call until the first get(), so building the
    // component does not touch the fragment's Activity; the fragment only has to be attached when
    // activity() is first called.
    this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity activity() {
    // The first call goes through FragmentActivityFactory, which throws NullPointerException if
    // the fragment has no Activity at that moment.
    return activityProvider.get();
  }

  @Override
  public void injectAddrCityFragment(CityListFragment addrCityFragment) {
    // Like every inject method in this class, this mutates the given fragment and drops the
    // helper's return value.
    injectAddrCityFragmentMembers(addrCityFragment);
  }

  @Override
  public void injectAddrProvinceFragment(ProvinceListFragment addrProvinceFragment) {
    injectAddrProvinceFragmentMembers(addrProvinceFragment);
  }

  @Override
  public void injectBusinessStoneFragment(StoneFragment businessStoneFragment) {
    injectBusinessStoneFragmentMembers(businessStoneFragment);
  }

  @Override
  public void injectBusinessCircleFragment(CircleFragment businessCircleFragment) {
    injectBusinessCircleFragmentMembers(businessCircleFragment);
  }

  @Override
  public void injectBusinessCaseFragment(CaseFragment businessCaseFragment) {
    injectBusinessCaseFragmentMembers(businessCaseFragment);
  }

  @Override
  public void injectHomeRecommendFragment(RecommendFragment homeRecommendFragment) {
    injectHomeRecommendFragmentMembers(homeRecommendFragment);
  }

  @Override
  public void injectMarketFragment(MarketFragment marketFragment) {
    injectMarketFragmentMembers(marketFragment);
  }

  @Override
  public void injectMineFragment(MineFragment mineFragment) {
    injectMineFragmentMembers(mineFragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    injectHomeFragmentMembers(homeFragment);
  }

  /**
   * This is the HomeFragment from the ui.home package, written out in full because ui.HomeFragment
   * already has the short name here; the two get different presenters, NewsListPresenter here and
   * MainPresenter for ui.HomeFragment.
   */
  @Override
  public void injectHomeInfoFragment(com.melviria.plateset.ui.home.HomeFragment homeInfoFragment) {
    injectHomeInfoFragmentMembers(homeInfoFragment);
  }

  @Override
  public void injectHomeCaseFragment(HomeCaseFragment homeCaseFragment) {
    injectHomeCaseFragmentMembers(homeCaseFragment);
  }

  @Override
  public void injectHomeProductFragment(HomeFragment2 homeProductFragment) {
    injectHomeProductFragmentMembers(homeProductFragment);
  }

  @Override
  public void injectBusQuaFragment(QualificationFragment busQuaFragment) {
    injectBusQuaFragmentMembers(busQuaFragment);
  }

  @Override
  public void injectAddrCountyFragment(CountyListFragment addrCountyFragment) {
    injectAddrCountyFragmentMembers(addrCountyFragment);
  }

  @Override
  public void injectMaterialFragment(MaterialIndexFragment materialFragment) {
    injectMaterialFragmentMembers(materialFragment);
  }

  @Override
  public void injectProcessorFragment(MaterialIndexFragment2 processorFragment) {
    injectProcessorFragmentMembers(processorFragment);
  }

  /**
   * Each provide method builds a new presenter from appComponent.getRepository(); if that returns
   * null, checkNotNull throws NullPointerException with the given message before the presenter
   * exists, so no fragment receives a presenter with a null repository.
   */
  private CityPresenter provideAddrCityPresenter() {
    return new CityPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CityListFragment injectAddrCityFragmentMembers(CityListFragment instance) {
    // The presenter is built before injection, so a null repository aborts the call and leaves the
    // fragment without a presenter.
    MembersInjectors.injectPresenter(instance, provideAddrCityPresenter());
    return instance;
  }

  private CountyPresenter provideAddrCountyPresenter() {
    return new CountyPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CountyListFragment injectAddrCountyFragmentMembers(CountyListFragment instance) {
    MembersInjectors.injectPresenter(instance, provideAddrCountyPresenter());
    return instance;
  }

  /**
   * ProvinceListFragment receives a DataPresenter, while the city and county lists each get their
   * own presenter type.
   */
  private DataPresenter provideAddrProvincePresenter() {
    return new DataPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProvinceListFragment injectAddrProvinceFragmentMembers(
      ProvinceListFragment instance) {
    MembersInjectors.injectPresenter(instance, provideAddrProvincePresenter());
    return instance;
  }

  private CasesPresenter provideBusinessCasePresenter() {
    return new CasesPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CaseFragment injectBusinessCaseFragmentMembers(CaseFragment instance) {
    MembersInjectors.injectPresenter(instance, provideBusinessCasePresenter());
    return instance;
  }

  private CompanyStonePresenter provideBusinessStonePresenter() {
    return new CompanyStonePresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private StoneFragment injectBusinessStoneFragmentMembers(StoneFragment instance) {
    MembersInjectors.injectPresenter(instance, provideBusinessStonePresenter());
    return instance;
  }

  private QualificationPresenter provideBusQuaPresenter() {
    return new QualificationPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private QualificationFragment injectBusQuaFragmentMembers(QualificationFragment instance) {
    MembersInjectors.injectPresenter(instance, provideBusQuaPresenter());
    return instance;
  }

  /**
   * CircleFragment receives a GoodsPresenter; this method and injectBusinessCircleFragmentMembers
   * are the only places that fix that pairing.
   */
  private GoodsPresenter provideBusinessCirclePresenter() {
    return new GoodsPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CircleFragment injectBusinessCircleFragmentMembers(CircleFragment instance) {
    MembersInjectors.injectPresenter(instance, provideBusinessCirclePresenter());
    return instance;
  }

  private HomeRecommendPresenter2 provideHomeRecommendPresenter() {
    return new HomeRecommendPresenter2(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private RecommendFragment injectHomeRecommendFragmentMembers(RecommendFragment instance) {
    MembersInjectors.injectPresenter(instance, provideHomeRecommendPresenter());
    return instance;
  }

  /**
   * MarketFragment receives a SupplyListPresenter from the supply2 package.
   */
  private SupplyListPresenter provideMarketPresenter() {
    return new SupplyListPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MarketFragment injectMarketFragmentMembers(MarketFragment instance) {
    MembersInjectors.injectPresenter(instance, provideMarketPresenter());
    return instance;
  }

  /**
   * MineFragment receives a UserCenterPresenter.
   */
  private UserCenterPresenter provideMinePresenter() {
    return new UserCenterPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MineFragment injectMineFragmentMembers(MineFragment instance) {
    MembersInjectors.injectPresenter(instance, provideMinePresenter());
    return instance;
  }

  private MainPresenter provideHomePresenter() {
    return new MainPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
    MembersInjectors.injectPresenter(instance, provideHomePresenter());
    return instance;
  }

  private NewsListPresenter provideHomeInfoPresenter() {
    return new NewsListPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private com.melviria.plateset.ui.home.HomeFragment injectHomeInfoFragmentMembers(com.melviria.plateset.ui.home.HomeFragment instance) {
    MembersInjectors.injectPresenter(instance, provideHomeInfoPresenter());
    return instance;
  }

  private CaseListPresenter provideHomeCasePresenter() {
    return new CaseListPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeCaseFragment injectHomeCaseFragmentMembers(HomeCaseFragment instance) {
    MembersInjectors.injectPresenter(instance, provideHomeCasePresenter());
    return instance;
  }

  /**
   * HomeFragment2 is injected through injectHomeProductFragment and receives a ProductPresenter.
   */
  private ProductPresenter provideHomeProductPresenter() {
    return new ProductPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeFragment2 injectHomeProductFragmentMembers(HomeFragment2 instance) {
    MembersInjectors.injectPresenter(instance, provideHomeProductPresenter());
    return instance;
  }

  /**
   * MaterialIndexFragment gets a CompanyHomePresenter and MaterialIndexFragment2 gets a
   * ProcessCompanyPresenter; the two fragments share a name stem but not a presenter type.
   */
  private CompanyHomePresenter provideMaterialPresenter() {
    return new CompanyHomePresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MaterialIndexFragment injectMaterialFragmentMembers(MaterialIndexFragment instance) {
    MembersInjectors.injectPresenter(instance, provideMaterialPresenter());
    return instance;
  }

  private ProcessCompanyPresenter provideProcessorPresenter() {
    return new ProcessCompanyPresenter(Preconditions.checkNotNull(
        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MaterialIndexFragment2 injectProcessorFragmentMembers(MaterialIndexFragment2 instance) {
    MembersInjectors.injectPresenter(instance, provideProcessorPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a second call
   * replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * each call returns a new component with its own cached Activity provider.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      // A null module fails here with NullPointerException, before build() is reached.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Rejects null the same way; the component needs this dependency to reach getRepository() for
     * every presenter.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
