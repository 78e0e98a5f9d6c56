// Stand-in for the Baidu Map SDK's GeoCoder (com.baidu.mapapi.search.geocode), which no registry
// here serves and which asks Baidu's servers. It answers reverse lookups from the places it was
// given (setKnownPlaces, e.g. by a test): the places within the option's radius, nearest first,
// and the nearest one's address; with none in reach, no places and the point's coordinates as the
// address. Results arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private static final List<PoiInfo> KNOWN_PLACES = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** The places reverse lookups answer from; replaces the earlier ones. */
    public static synchronized void setKnownPlaces(List<PoiInfo> places) {
        KNOWN_PLACES.clear();
        if (places != null) {
            KNOWN_PLACES.addAll(places);
        }
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final LatLng point = option.location;
        final List<PoiInfo> nearby = new ArrayList<>();
        synchronized (GeoCoder.class) {
            for (PoiInfo place : KNOWN_PLACES) {
                if (place.location != null && distanceMetres(point, place.location) <= option.radius) {
                    nearby.add(place);
                }
            }
        }
        nearby.sort(Comparator.comparingDouble(place -> distanceMetres(point, place.location)));
        final String address = nearby.isEmpty()
                ? String.format(Locale.ROOT, "%.6f,%.6f", point.latitude, point.longitude)
                : nearby.get(0).address;
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(point, address, nearby));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static double distanceMetres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
