package com.melviria.plateset.util;

import com.baidu.mapapi.model.LatLng;

/**
 * 坐标工具
 */
public class LatLngUtil {

    /**
     * Same point when both latitude and longitude are equal; a null point is never the same.
     */
    public static boolean isSame(LatLng first, LatLng second) {
        return first != null && second != null
                && first.latitude == second.latitude && first.longitude == second.longitude;
    }
}
