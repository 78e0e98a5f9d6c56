// Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi.map): a new centre and zoom.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
