// Stand-in for the Baidu Map SDK's Projection (com.baidu.mapapi.map): converts between map points
// and view pixels with the Web Mercator projection, at the map status's zoom (256 dp tiles),
// centred on the status target in the view less its padding.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final double worldSize;
    private final double centerX;
    private final double centerY;

    Projection(MapStatus status, float density, double centerX, double centerY) {
        this.status = status;
        this.worldSize = 256 * density * Math.pow(2, status.zoom);
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public Point toScreenLocation(LatLng latLng) {
        double x = (mercatorX(latLng.longitude) - mercatorX(status.target.longitude)) * worldSize + centerX;
        double y = (mercatorY(latLng.latitude) - mercatorY(status.target.latitude)) * worldSize + centerY;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = mercatorX(status.target.longitude) + (point.x - centerX) / worldSize;
        double my = mercatorY(status.target.latitude) + (point.y - centerY) / worldSize;
        double longitude = mx * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
