/*
 * Declares the fragment-scoped graph, which depends on AppComponent for the repository and on
 * FragmentModule for the host Activity. After the component is built, a fragment calls the inject
 * method that matches its class. activity() exposes the scoped Activity, which the FragmentScope
 * annotation allows to be cached once per component.
 */
package com.melviria.plateset.di.component;

import android.app.Activity;

import com.melviria.plateset.di.module.FragmentModule;
import com.melviria.plateset.di.scope.FragmentScope;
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

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = FragmentModule.class
)
public interface FragmentComponent {
    //Fragment context
    Activity activity();

    void injectAddrCityFragment(CityListFragment addrCityFragment);

    void injectAddrProvinceFragment(ProvinceListFragment addrProvinceFragment);

    void injectBusinessStoneFragment(StoneFragment businessStoneFragment);

    void injectBusinessCircleFragment(CircleFragment businessCircleFragment);

    void injectBusinessCaseFragment(CaseFragment businessCaseFragment);

    void injectHomeRecommendFragment(RecommendFragment homeRecommendFragment);

    void injectMarketFragment(MarketFragment marketFragment);

    void injectMineFragment(MineFragment mineFragment);

    void injectHomeFragment(HomeFragment homeFragment);

    /**
     * Fully qualified because ui.HomeFragment already has the short name in this file; the two
     * types have separate inject methods.
     */
    void injectHomeInfoFragment(com.melviria.plateset.ui.home.HomeFragment homeInfoFragment);

    void injectHomeCaseFragment(HomeCaseFragment homeCaseFragment);

    void injectHomeProductFragment(HomeFragment2 homeProductFragment);

    void injectBusQuaFragment(QualificationFragment busQuaFragment);

    void injectAddrCountyFragment(CountyListFragment addrCountyFragment);

    void injectMaterialFragment(MaterialIndexFragment materialFragment);

    void injectProcessorFragment(MaterialIndexFragment2 processorFragment);
}
