/*
 * Shows one contact address on a Baidu map, centred at zoom 18 with a single custom marker, and
 * offers driving directions through the Baidu Maps app. start() packs the address into the Intent
 * under "address", and onCreate inflates the layout and calls initMap to read it back, centre the
 * map and add the marker. Tapping the navigation view opens NavigationDialog with this activity as
 * its listener, and onBaidu hands a direction URI to the installed app. The lifecycle overrides
 * forward pause, resume and destroy to the MapView and release the marker icon.
 */
package com.melviria.plateset.ui.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.model.bean.ContactAddressBean;
import com.melviria.plateset.ui.view.dialog.NavigationDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.TextHelper;
import com.melviria.plateset.util.ToastUtils;

public class CustomMarkerActivity extends AppCompatActivity implements View.OnClickListener, NavigationDialog.NavigationListener {

    private MapView mapView; // 显示地图的控件
    private BaiduMap baiduMap; // 地图的控制器类
    /**
     * Kept in a field so onDestroy can recycle the bitmap after the map view is destroyed.
     */
    private BitmapDescriptor markerIcon;
    /**
     * Null until addMarker runs; onDestroy checks it because initMap can return before any marker
     * is added.
     */
    private Marker marker;
    /**
     * Read from the Intent in initMap; onBaidu also uses its lat and lng as the route destination.
     */
    private ContactAddressBean address;

    /**
     * Adds one marker overlay at latLng; addOverlay returns a generic overlay, which is cast to
     * Marker because MarkerOptions were passed in.
     */
    private void addMarker(LatLng latLng) {
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark);
        MarkerOptions markerOverlayOptions = new MarkerOptions()
                .position(latLng)
                .icon(markerIcon);
        marker = (Marker) baiduMap.addOverlay(markerOverlayOptions);
    }

    private void initView() {
        // 地图初始化
        initMap();
    }

    private void initMap() {
        // The address is read before the view lookups, so it is set for onBaidu even when the map
        // view or controller is missing and the method returns early.
        address = (ContactAddressBean) getIntent().getSerializableExtra("address");
        // The click listener is attached before the null checks, so navigation still works if the
        // map cannot be set up.
        findViewById(R.id.tv_navigation).setOnClickListener(this);
        mapView = findViewById(R.id.mapview);
        //  获取地图控制器
        if (mapView == null) {
            return;
        }
        baiduMap = mapView.getMap();
        if (baiduMap == null) {
            return;
        }
        // Insets the map's usable area by 30 px on the left and right and 20 px at the bottom.
        baiduMap.setViewPadding(30, 0, 30, 20);
        // 改变地图比例尺
        LatLng latLng = new LatLng(TextHelper.toDoubleSafe(address.getLat()), TextHelper.toDoubleSafe(address.getLng()));
        // Centres on the point and zooms to level 18 in a single status update.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f);
        baiduMap.setMapStatus(mapStatusUpdate);
        addMarker(latLng);
    }

    /**
     * 启动这个 Activity 的 Intent
     * @param context 上下文
     * @param address 详细地址
     */
    public static void start(Context context, ContactAddressBean address) {
        Intent starter = new Intent(context, CustomMarkerActivity.class);
        starter.putExtra("address", address);
        context.startActivity(starter);
    }

    @Override
    public void onBaidu() {
        // 百度地图
        if (AppHelper.isPackageInstalled(CustomMarkerActivity.this, "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // Requests a driving route from the user's current location to "lat,lng" of the
            // address; coord_type bd09ll declares those values to be in Baidu's own coordinate
            // system.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=" +
                    address.getLat() + "," + address.getLng() +"&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"));
            startActivity(intent); //启动调用
        } else {
            ToastUtils.showToastText("您尚未安装百度地图，请先安装");
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the navigation view is handled; the dialog calls back into this activity through
        // NavigationListener, whose onBaidu is implemented above.
        if (vId == R.id.tv_navigation) {
            NavigationDialog dialog = NavigationDialog.newInstance();
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The privacy flag is set before the layout that holds the MapView is inflated.
        App.getInstance().setPrivacyAgreed(true);
        // 设置布局内容
        setContentView(R.layout.activity_custom_marker_main);
        // 初始化试图
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        if (marker != null) {
            marker.cancelAnimation();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // 回收
        if (markerIcon != null) {
            // The icon is recycled only after the map view has been destroyed.
            markerIcon.recycle();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onResume();
        }
    }

}
