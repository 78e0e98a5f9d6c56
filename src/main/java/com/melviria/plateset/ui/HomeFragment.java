/*
 * Drives the home screen: a four-tab pager, a city label and a city picker, which share the chosen
 * city through the "file_city" and "file_location" preference files. initView fills the status-bar
 * spacer, shows the stored city and builds the pager. When the "is_agree" flag is set it also
 * offers the permission dialog, and it then asks the presenter for the city list. A granted
 * permission sets up push and starts a one-shot location request; its listener writes the fix into
 * both preference files and posts RxBus code 30. showCityList turns the presenter's hot and zone
 * lists, plus the stored recent cities, into a picker whose pick writes the same preferences and
 * posts the same code.
 */
package com.melviria.plateset.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.base.BaseFragment;
import com.melviria.plateset.binding.HomeFragmentBinding;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.contract2.CityContract;
import com.melviria.plateset.model.bean.CityLetterBean;
import com.melviria.plateset.model.bean.CityListBean;
import com.melviria.plateset.model.bean.CityPickBean;
import com.melviria.plateset.network.JsonUtils;
import com.melviria.plateset.presenter2.MainPresenter;
import com.melviria.plateset.ui.home.HomeCaseFragment;
import com.melviria.plateset.ui.home.HomeFragment2;
import com.melviria.plateset.ui.home.MessageActivity;
import com.melviria.plateset.ui.home.RecommendFragment;
import com.melviria.plateset.ui.home.SearchActivity;
import com.melviria.plateset.ui.view.dialog.PermissionApplyDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.DensityUtil;
import com.melviria.plateset.util.LogUtil;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.model.RecentCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment<MainPresenter> implements CityContract.View2, ViewPager.OnPageChangeListener
        , PermissionApplyDialog.PermissionListener {

    public static final int REFRESH_CODE = 1;

    /**
     * View binding inflated in onCreateView; every view access in this class goes through it.
     */
    private HomeFragmentBinding binding;
    private TabPagerAdapter pagerAdapter;

    //标题列表
    private String[] tabTitles = {"推荐", "资讯", "精选案例", "产品展示"};

    /**
     * Null until startLocation creates it, and null again after onStop releases it, so each
     * permission grant builds a fresh client.
     */
    public LocationClient locationClient;

    /**
     * 本地定位
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        // A GPS, network or offline fix is taken as usable. It overwrites both
        // the stored located city and the user's chosen city, so a fix replaces a manual pick.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            // On any other result nothing is stored and the label falls back to the last saved city.
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation) {
                String province = location.getProvince();
                String city = location.getCity();
                LogUtil.log("sl_http : city : " + province + "," + city);

                //保存到本地定位城市
                PrefsUtils.putStringPublic("file_location", "location_province", province);
                PrefsUtils.putStringPublic("file_location", "location_city", city);
                // Coordinates are stored as decimal strings from String.valueOf, so readers must
                // parse them back to double.
                PrefsUtils.putStringPublic("file_location", "location_lat", String.valueOf(location.getLatitude()));
                PrefsUtils.putStringPublic("file_location", "location_lng", String.valueOf(location.getLongitude()));

                //保存到选中城市
                PrefsUtils.putStringPublic("file_city", "city_province", province);
                PrefsUtils.putStringPublic("file_city", "city_city", city);

                //保存最近城市
                saveRecentCity(new City(city, province, "最近访问", "0"));

                // The label refresh and the bus event come after all preference writes, so the
                // preferences already hold the new city when code 30 is posted.
                updateCityText();
                //通过RxBus发送事件
                RxBus.getInstance().postCode(30);
            } else {
                LogUtil.log("sl_http : errorCode : " + location.getLocType());
                binding.tvCity.setText(AppHelper.getSavedCity());
            }
        }
    };

    /**
     * 从接口获取城市列表并生成所有城市数据
     * @param data 城市列表
     */
    private List<City> buildCityList(List<CityLetterBean> data) {
        // Returns null, not an empty list, for missing input; showCityList never reaches that case
        // because it returns early when the zone list is empty.
        if (data == null || data.size() == 0) {
            return null;
        }

        List<City> list = new ArrayList<>();
        // Flattens the letter groups in order: groups A[x, y] and B[z] give [x, y, z], each entry
        // tagged with its own letter.
        for (CityLetterBean bean : data) {
            List<CityPickBean> letters = bean.getData();
            for (CityPickBean pickBean : letters) {
                list.add(new City(pickBean.getCityName(), pickBean.getProvinceName(), pickBean.getLetter(), pickBean.getId()));
            }
        }

        return list;
    }

    /**
     * 从接口获取城市列表并生成热门城市列表
     */
    private List<HotCity> buildHotCityList(List<CityPickBean> data) {
        // Same null-for-empty rule as buildCityList; each hot city keeps its name, province and
        // id, in server order.
        if(data == null || data.size() == 0) {
            return null;
        }

        List<HotCity> list = new ArrayList<>();
        for (CityPickBean bean : data) {
            list.add(new HotCity(bean.getCityName(), bean.getProvinceName(), bean.getId()));
        }

        return list;
    }

    /**
     * 加载已选择的城市列表，首项固定为“全国”
     */
    private List<RecentCity> loadRecentCities() {
        // Within this class the key is written only by saveRecentCity, which stores at most two
        // entries, so the returned list holds at most three: "全国" plus those two.
        String dataStr = PrefsUtils.getString2("file_city", "cities_recent");
        LogUtil.log("sl_http : dataStr: " + dataStr);

        List<RecentCity> list = new ArrayList<>();
        //固定添加一个全国
        list.add(new RecentCity("全国", "全国", "0"));

        // A missing or empty preference yields just the fixed "全国" entry.
        if(TextUtils.isEmpty(dataStr)) {
            return list;
        }

        List<RecentCity> recentList = new Gson().fromJson(dataStr, new TypeToken<List<RecentCity>>() {}.getType());
        list.addAll(recentList);
        return list;
    }

    /**
     * 检查已选择的城市列表中是否已有该城市
     */
    private boolean containsCity(String name, List<RecentCity> list) {
        // Exact, case-sensitive match on the name only; the caller has already rejected an empty
        // name.
        for (RecentCity city : list) {
            if (name.equals(city.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开启百度定位
     */
    private void startLocation() {
        locationClient = new LocationClient(App.getInstance());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // One-shot mode delivers a single fix, and address lookup is requested so getProvince and
        // getCity are filled when the listener runs.
        option.setOnceLocation(true);
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        locationClient.setLocOption(option);
        // Results arrive in locationListener; onStop stops this client and drops the reference.
        locationClient.start();
    }

    private void setupViewPager() {
        binding.viewPager.setHorizontalScrollBarEnabled(true);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // The tab strip reads its labels from TabPagerAdapter.getPageTitle, that is, from
        // tabTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 切换城市后，保存到城市记录
     */
    private void saveRecentCity(City city) {
        if (city == null) {
            return;
        }

        String name = city.getName();
        // "全国" is never recorded, because loadRecentCities inserts it at the head itself.
        if (TextUtils.isEmpty(name) || "全国".equals(name)) {
            return;
        }

        String dataStr = PrefsUtils.getString2("file_city", "cities_recent");
        List<RecentCity> list = new ArrayList<>();
        // Built before the branch so the first-save path and the merge path store the same entry.
        RecentCity newCity = new RecentCity(city.getName(), city.getProvince(), city.getCode());

        // With no history yet, the list becomes just the new city.
        if (TextUtils.isEmpty(dataStr)) {
            list.add(newCity);
            String json = JsonUtils.toJsonString(list);
            PrefsUtils.putStringPublic("file_city", "cities_recent", json);
            return;
        }

        List<RecentCity> recentList = new Gson().fromJson(dataStr, new TypeToken<List<RecentCity>>() {}.getType());
        // A city already in the history leaves the stored order untouched; it is not moved to the
        // front.
        if (containsCity(name, recentList)) {
            return;
        }

        // Keeps only the new city and the previous head: history [A, B] plus C becomes [C, A], and
        // picking A again from [C, A] changes nothing.
        list.add(newCity);
        list.add(recentList.get(0));
        String json = JsonUtils.toJsonString(list);
        PrefsUtils.putStringPublic("file_city", "cities_recent", json);
    }

    /**
     * 更新城市标签
     */
    private void updateCityText() {
        binding.tvCity.setText(AppHelper.getCityOrNationwide());
    }

    /**
     * 标记当前选中的城市
     * @param data 获取到的所有城市数据
     */
    private void selectCurrentCity(List<RecentCity> data) {
        // Only the first entry whose name matches the saved city is flagged; a name that is not in
        // the list leaves nothing flagged.
        String cityName = AppHelper.getSavedCity();
        if (TextUtils.isEmpty(cityName)) {
            //默认选择第一个：全国
            data.get(0).setSelect(true);
            return;
        }

        for (RecentCity city : data) {
            if (cityName.equals(city.getName())) {
                city.setSelect(true);
                break;
            }
        }
    }

    /**
     * 未标记不再询问时，显示权限申请弹窗
     */
    private void showLocationPermission() {
        // Set to true in onPermissionsGranted, so after one grant this dialog is not shown again,
        // whether from initView or from event 31.
        if (PrefsUtils.getBooleanWithDefault("file_common", "is_dont_ask", false)) {
            return;
        }

        PermissionApplyDialog dialog = PermissionApplyDialog.newInstance();
        // Confirming the dialog calls back onApply on this fragment.
        dialog.setListener(this);
        dialog.showDialog(getChildFragmentManager());
    }


    @Override
    protected void inject() {
        createFragmentComponent().injectHomeFragment(this);
    }

    @Override
    public void initView() {
        super.initView();

        //填充状态栏高度
        if (Build.VERSION.SDK_INT > 21) {
            int height = DensityUtil.getStatusBarHeight(getActivity());
            binding.vFill.getLayoutParams().height = height;
        }

        updateCityText();

        setupViewPager();

        binding.tvSearch.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);

        // The permission dialog is offered only after the "is_agree" flag is stored; the city list
        // request that follows runs either way.
        if (PrefsUtils.getBooleanWithDefault("file_common", "is_agree", false)) {
            showLocationPermission();
        }

        //获取城市列表
        presenter.loadCityList();
    }

    /**
     * Runs after the permission is granted: records the don't-ask flag, syncs the push
     * registration, then starts the location request.
     */
    @Override
    public void onPermissionsGranted() {
        //标记记住不再询问，不再提示权限
        PrefsUtils.putBoolean2("file_common", "is_dont_ask", true);

        LogUtil.log("sl_http : location~~~~~~~~~~~");
        AppHelper.getRegistrationId(getActivity());
        LogUtil.log("sl_http registrationID: " + JPushInterface.getRegistrationID(getActivity()));
        // Push is resumed when notifications are reported enabled (1) and stopped otherwise, so
        // push follows the system notification setting.
        if (JPushInterface.isNotificationEnabled(getActivity()) == 1) {
            JPushInterface.resumePush(getActivity());
        } else {
            JPushInterface.stopPush(getActivity());
        }
        startLocation();
    }

    @Override
    public void showCityPosition(int red_dot) {
        // Any non-zero red_dot shows the dot; 0 hides it.
        binding.viewRed.setVisibility(red_dot == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Dialog confirm callback; an RxPermissions bound to the host activity is handed to the
     * presenter to make the request.
     */
    @Override
    public void onApply() {
        //申请权限
        presenter.requestPermissions(new RxPermissions(getActivity()));
    }

    @Override
    public void showCityList(CityListBean data) {
        if (data == null) {
            return;
        }

        List<CityPickBean> hotCityList = data.getHotCityList();
        List<CityLetterBean> cityList = data.getZoneList();
        // Both lists must be non-empty, otherwise no picker opens.
        if (hotCityList == null || hotCityList.size() == 0 || cityList == null || cityList.size() == 0) {
            return;
        }

        //获取选择的城市列表，包含最新选择的城市+“全国”
        List<RecentCity> recentList = loadRecentCities();
        // Must run before the list goes to the picker so the current city appears selected.
        selectCurrentCity(recentList);

        // The located city comes from the "file_location" values that the location listener
        // writes; the hot and full lists are rebuilt from this response on every call.
        CityPicker.from(getActivity())
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation) //动画样式
                .setLocatedCity(new LocatedCity(AppHelper.getLocationCity(), AppHelper.getLocationProvince(), "0")) //定位城市
                .setHotCities(buildHotCityList(hotCityList)) //热门城市列表
                .setRecentCities(recentList)  //最近选择的城市
                .setAllCities(buildCityList(cityList)) //全部的城市列表
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onLocate() {
                    }

                    @Override
                    public void onPick(int position, City data) {
                        //是否全国城市
                        boolean isAll = "全国".equals(data.getName());

                        //保存到选中城市
                        PrefsUtils.putStringPublic("file_city", "city_province", isAll ? "" : data.getProvince());
                        // Picking "全国" stores empty strings for both keys, and saveRecentCity
                        // skips that name, so the history stays as it was.
                        PrefsUtils.putStringPublic("file_city", "city_city", isAll ? "" : data.getName());
                        //追加到最近城市
                        saveRecentCity(data);
                        updateCityText();

                        //通过RxBus发送事件
                        RxBus.getInstance().postCode(30);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                SearchActivity.start(getActivity());
                break;
            case R.id.tv_city://选择城市
                // The city label does not open the picker directly; it goes through the
                // presenter's location-permission request.
                presenter.requestLocationPermission();
                break;
            case R.id.iv_message://消息
                // When this returns false the message screen is not opened.
                if (!UserSessionUtils.checkLoginOrRedirect(getActivity())) {
                    return;
                }
                MessageActivity.start(getActivity());
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the last tab (index 3, "产品展示") collapses the app bar, without animation; other tabs
        // leave it as it is.
        if (position == tabTitles.length - 1) {
            binding.appbar.setExpanded(false, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStop() {
        // Stopped before super.onStop and nulled, so a later permission grant creates a new
        // client.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onStop();
    }

    @Override
    public void onEvent(int code, Object object) {
        switch (code) {
            // Codes 1, 2 and 8 each re-request the city list; code 31 reopens the permission
            // dialog, still subject to the don't-ask flag; other codes are ignored.
            case 1:
            case 2:
            case 8:
                //获取城市列表
                presenter.loadCityList();
                break;
            case 31:
                //申请权限
                showLocationPermission();
                break;
        }
    }

    @Override
    protected void releaseResources() {
    }

    /**
     * Maps tab positions to page fragments; getCount follows tabTitles, so a new tab needs both a
     * title and a branch in getItem.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager manager;

        private TabPagerAdapter(FragmentManager manager) {
            super(manager);
            this.manager = manager;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return RecommendFragment.newInstance();
            } else if (position == 1) {
                // Fully qualified because it shares this class's simple name.
                return com.melviria.plateset.ui.home.HomeFragment.newInstance();
            } else if (position == 2) {
                return HomeCaseFragment.newInstance();
            }
            // Position 3, and any higher index, falls through to HomeFragment2.
            return HomeFragment2.newInstance();
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Does not call super, so pages that leave the retained range are not detached by
         * FragmentPagerAdapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


    }
}
