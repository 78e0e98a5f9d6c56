/*
 * Lets the user pick a place on a Baidu map. The map opens at a fixed start point, and whenever it
 * settles on a new center, that point is reverse-geocoded within SEARCH_RADIUS. Results come to
 * onGetReverseGeoCodeResult, are posted to the main thread, and are listed with the center's own
 * address first and nearby POIs after it. Tapping a row that has a location posts that row on the
 * RxBus under key 14 and closes the page. The map view follows the activity lifecycle, and the
 * handler, geocoder and map are released in onDestroy.
 */
package com.melviria.plateset.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.ui.mine.adapter.PoiResultAdapter;
import com.melviria.plateset.util.LatLngUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选择位置
 * 基于百度地图
 *
 */

public class MapPlaceChooseActivity extends AppCompatActivity implements
        BaiduMap.OnMapStatusChangeListener, PoiResultAdapter.OnPoiClickListener,
        OnGetGeoCoderResultListener {
    /**
     * 地图渲染View
     */
    private MapView mapView;
    /**
     * 地图渲染
     */
    private BaiduMap baiduMap;
    /**
     * 周边POI信息
     */
    private RecyclerView poiRecycler;
    /**
     * Created when the first geocode result arrives; later results replace its items.
     */
    private PoiResultAdapter poiAdapter;
    /**
     * 地图中心点位置
     */
    private LatLng centerLatLng;
    /**
     * Created on the first reverse geocode, reused for each later one, and destroyed in onDestroy.
     */
    private GeoCoder geoCoder = null;
    private static final int SEARCH_RADIUS = 500;
    /**
     * Bound to the main looper and created before setupMap, so it exists before any geocode result
     * can arrive.
     */
    private Handler handler;
    /**
     * 为true时下一次地图状态变化只更新中心点，不进行逆地理编码
     */
    private boolean ignoreNextChange = false;

    /**
     * 开启地图选点页面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MapPlaceChooseActivity.class));
    }

    private void addCenterMarker() {
        // Before the map is ready the projection can be null, and then no marker is added.
        Projection projection = baiduMap.getProjection();
        if (projection == null) {
            return;
        }
        // The marker is fixed at the screen point of the center, so it stays there while the map
        // is dragged under it.
        final Point centerPoint = projection.toScreenLocation(centerLatLng);
        // 准备Marker图标
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_binding_point);
        if (markerIcon == null) {
            return;
        }
        // 创建MarkerOptions并设置位置和图标
        MarkerOptions markerOptions = new MarkerOptions()
                .position(centerLatLng)
                .icon(markerIcon)
                .flat(false).fixedScreenPosition(centerPoint);
        // 在地图上添加Marker
        baiduMap.addOverlay(markerOptions);
        // The icon descriptor is recycled once it has been handed to the overlay.
        markerIcon.recycle();
    }

    private void initMap() {
        // The list is set up first so poiRecycler is assigned before any geocode result can be
        // shown.
        initPoiList();
        handler = new Handler(getMainLooper());
        setupMap();
    }

    private void setupMap() {
        mapView = findViewById(R.id.mapview);
        if (mapView == null) {
            return;
        }
        baiduMap = mapView.getMap();
        if (baiduMap == null) {
            return;
        }
        //地图起始位置
        centerLatLng = new LatLng((double) 39963175 / 1000000, (double) 116400244 / 1000000);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(centerLatLng, 16);
        baiduMap.setMapStatus(u);
        baiduMap.setOnMapStatusChangeListener(this);
        // The marker and the first geocode wait for the map-loaded callback, because the marker
        // needs the projection.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addCenterMarker();
                reverseGeocode(centerLatLng);
            }
        });
    }

    private void initPoiList() {
        poiRecycler = findViewById(R.id.poi_list);
        if (poiRecycler == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        poiRecycler.setLayoutManager(layoutManager);
    }

    /**
     * 逆地理编码
     *
     * @param latLng 地图中心点
     */
    private void reverseGeocode(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        ReverseGeoCodeOption opt = new ReverseGeoCodeOption()
                .location(latLng).newVersion(1).radius(SEARCH_RADIUS);
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        // The listener is set again on every call, so all results come back to this activity.
        geoCoder.setOnGetGeoCodeResultListener(this);
        geoCoder.reverseGeoCode(opt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag is set before the layout that holds the map view is inflated.
        App.getInstance().setPrivacyAgreed(true);
        setContentView(R.layout.activity_map_choose_place_main);
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending showPoiList posts so none of them runs after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result is ignored and the list keeps what it showed before.
        if (reverseGeoCodeResult == null) {
            return;
        }
        // The result is posted to the main-looper handler before the RecyclerView is touched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showPoiList(reverseGeoCodeResult);
            }
        });
    }

    private void showPoiList(ReverseGeoCodeResult reverseGeoCodeResult) {
        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
        //在列表首位插入检索结果本身，即当前中心点的地址
        PoiInfo info = new PoiInfo();
        // The added row carries only the address and location of the result, not a name.
        info.address = reverseGeoCodeResult.getAddress();
        info.location = reverseGeoCodeResult.getLocation();
        if (poiList == null) {
            // With no POIs, the list holds just the center's own address.
            poiList = new ArrayList<>(2);
        }
        // Inserting at index 0 moves every POI down one row, so row 0 is always the center.
        poiList.add(0, info);
        if (poiAdapter == null) {
            poiAdapter = new PoiResultAdapter(poiList);
            poiRecycler.setAdapter(poiAdapter);
            poiAdapter.setOnPoiClickListener(this);
        } else {
            poiAdapter.replacePoiInfos(poiList);
        }
    }


    @Override
    public void onPoiClick(int position, PoiInfo poiInfo) {
        // Rows without a location are ignored and the page stays open.
        if (poiInfo == null || poiInfo.getLocation() == null) {
            return;
        }
        RxBus.getInstance().postEvent(14, poiInfo);
        finish();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng llLatLng = mapStatus.target;
        // When the flag is set, the new center is recorded and the flag cleared, but no geocode
        // runs.
        if (ignoreNextChange) {
            if (!LatLngUtil.isSame(centerLatLng, llLatLng)) {
                centerLatLng = llLatLng;
            }
            ignoreNextChange = false;
            return;
        }
        // Only a center that LatLngUtil counts as different starts a new geocode, so a move that
        // ends at the same point does not search again.
        if (!LatLngUtil.isSame(centerLatLng, llLatLng)) {
            centerLatLng = llLatLng;
            reverseGeocode(llLatLng);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }
}
