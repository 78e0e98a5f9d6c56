/*
 * Wraps one Baidu LocationClient that every LocationHelper instance shares through static fields.
 * The first constructor call creates the client with the default option, and later instances reuse
 * it. start and stop check isStarted, so redundant calls do nothing. applyOption stops a running
 * client before swapping its option. Listeners are registered on the shared client. A helper must
 * have been constructed before applyOption, isStarted, registerListener, unregisterListener or
 * requestHotSpotState are called, because these use the client without a null check.
 */
package com.melviria.plateset.service;

import android.content.Context;
import android.webkit.WebView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位帮助类
 */
public class LocationHelper {
    private static LocationClient locationClient;
    private static LocationClientOption customOption, defaultOption;
    /**
     * The lock is per instance, so it orders construction, start and stop only for calls made
     * through the same helper.
     */
    private Object lock;

    public LocationHelper(Context context) {
        lock = new Object();

        synchronized (lock) {
            // The static client is created once per process; later constructions skip this block,
            // ignore their context and keep the client and option already set.
            if (locationClient == null) {
                //实例化定位客户端
                locationClient = new LocationClient(context);
                //设置默认配置
                locationClient.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * 应用自定义配置
     */
    public static boolean applyOption(LocationClientOption option) {
        // A null option changes nothing and returns false. A non-null option stops a running
        // client, is stored as the custom option and is applied; the client is not restarted, so
        // start must be called again.
        if (option != null) {
            if(locationClient.isStarted()) {
                locationClient.stop();
            }

            customOption = option;
            locationClient.setLocOption(customOption);
            return true;
        }

        return false;
    }

    /**
     * 关闭定位辅助模式
     */
    public void disableAssistant() {
        if(locationClient != null) {
            locationClient.disableAssistantLocation();
        }
    }

    /**
     * 开启定位辅助模式
     */
    public void enableAssistant(WebView webView) {
        if(locationClient != null) {
            locationClient.enableAssistantLocation(webView);
        }
    }

    /**
     * 获取默认配置
     */
    public LocationClientOption getDefaultOption() {
        // Built lazily once and cached in a static field, so every helper shares the same option
        // object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();

            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            defaultOption.setCoorType(LocationConstants.COORD_BD09LL);//设置坐标系
            defaultOption.setScanSpan(3000);//设置重请求间隔
            defaultOption.setIsNeedAddress(true);//获取详细地址
            defaultOption.setIsNeedLocationDescribe(true);//获取位置说明
            defaultOption.setNeedDeviceDirect(false);//不需要方向信息
            defaultOption.setLocationNotify(false);//GPS有效时不单独输出GPS定位结果
            defaultOption.setIgnoreKillProcess(true);//是否忽略进程终止
            defaultOption.setIsNeedLocationDescribe(true);//获取位置说明
            defaultOption.setIsNeedLocationPoiList(true);//获取周边POI信息
            defaultOption.SetIgnoreCacheException(false);//是否获取App crash信息
            defaultOption.setOpenGps(true);//打开GPS
            defaultOption.setIsNeedAltitude(false);//不需要海拔信息
        }

        return defaultOption;
    }

    /**
     * 获取客户端定位选项
     */
    public LocationClientOption getCustomOption() {
        // Returns the option stored by applyOption, or else lazily creates an empty one; creating
        // it here does not apply it to the client.
        if (customOption == null)
            customOption = new LocationClientOption();

        return customOption;
    }

    /**
     * 获取当前定位SDK版本
     */
    public String getVersion() {
        if(locationClient != null)
            return locationClient.getVersion();

        return null;
    }

    /**
     * 获取定位SDK是否正在运行
     */
    public boolean isStarted() {
        return locationClient.isStarted();
    }

    /**
     * 注册监听对象
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        // Returns false without registering when listener is null; otherwise the listener is
        // attached to the shared client rather than to this helper.
        boolean flag = false;

        if (listener != null) {
            //注册一个实现定位抽象接口的对象监听器
            locationClient.registerLocationListener(listener);
            flag = true;
        }

        return flag;
    }

    /**
     * 请求热点状态
     */
    public boolean requestHotSpotState() {
        return locationClient.requestHotSpotState();
    }

    /**
     * 请求定位
     */
    public void requestLocation() {
        if(locationClient != null)
            locationClient.requestLocation();
    }

    /**
     * 开始定位
     */
    public void start() {
        synchronized (lock) {
            // The isStarted check makes a repeated start a no-op; stop mirrors it.
            if (locationClient != null && !locationClient.isStarted()) {
                //开始定位
                locationClient.start();
            }
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                //停止定位
                locationClient.stop();
            }
        }
    }

    /**
     * 取消注册监听对象
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }
}
