// Stand-in for the Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi.map): a marker icon, here
// the drawable resource it was made from. A marker keeps the resource, so recycling after adding
// the marker is fine, as with the SDK.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}
