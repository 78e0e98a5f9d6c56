// Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi.map): an icon at a point of the map,
// or pinned to a screen point.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final int iconResourceId;
    final Point fixedScreenPosition;

    Marker(LatLng position, int iconResourceId, Point fixedScreenPosition) {
        this.position = position;
        this.iconResourceId = iconResourceId;
        this.fixedScreenPosition = fixedScreenPosition;
    }

    /** Markers are not animated here, so there is nothing to stop. */
    public void cancelAnimation() {
    }
}
