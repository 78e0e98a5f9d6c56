// Stand-in for Baidu Location's LocationClient (com.baidu.location), which no registry here serves
// and which needs Baidu's positioning servers. The fix it delivers is a setting: the system
// properties plateset.location.lat, plateset.location.lng, plateset.location.province,
// plateset.location.city and plateset.location.type (a BDLocation type, e.g. 167 for a server
// error); the default is a network fix in Beijing. start() and requestLocation() deliver it to the
// registered listeners on the main thread; with a scan span of 1000 ms or more and not once-only,
// start() repeats it at that span until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private WebView assistantWebView;
    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000 && !option.onceLocation) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliverFix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliverFix);
    }

    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.post(() -> {
            BDLocation location = currentFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Web-page location through this client; held only, as no page asks for it here. */
    public void enableAssistantLocation(WebView webView) {
        assistantWebView = webView;
    }

    public void disableAssistantLocation() {
        assistantWebView = null;
    }

    /** No hotspot check without the SDK: never reported as a hotspot. */
    public boolean requestHotSpotState() {
        return false;
    }

    public String getVersion() {
        return "stand-in";
    }

    private BDLocation currentFix() {
        BDLocation location = new BDLocation();
        location.setLocType(Integer.parseInt(System.getProperty("plateset.location.type",
                String.valueOf(BDLocation.TypeNetWorkLocation))));
        if (location.getLocType() == BDLocation.TypeServerError) {
            return location;
        }
        location.setLatitude(Double.parseDouble(System.getProperty("plateset.location.lat", "39.963175")));
        location.setLongitude(Double.parseDouble(System.getProperty("plateset.location.lng", "116.400244")));
        if (option.isNeedAddress) {
            location.setAddress(System.getProperty("plateset.location.province", "北京市"),
                    System.getProperty("plateset.location.city", "北京市"));
        }
        return location;
    }
}
