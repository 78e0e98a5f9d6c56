// Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map): the controller of a MapView.
// It keeps the status (centre, zoom), the padding and the overlays, gives the projection once the
// view has a size, tells OnMapLoadedCallback when the view is first laid out, and tells
// OnMapStatusChangeListener of each status change (setMapStatus, or a drag on the view).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Reasons given to onMapStatusChangeStart. */
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_CHANGE = 3;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.963175, 116.400244), 12);
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean loaded;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        status = update.status;
        view.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, REASON_DEVELOPER_CHANGE);
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    MapStatus getMapStatus() {
        return status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Null until the view has been laid out. */
    public Projection getProjection() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        double centerX = paddingLeft + (view.getWidth() - paddingLeft - paddingRight) / 2.0;
        double centerY = paddingTop + (view.getHeight() - paddingTop - paddingBottom) / 2.0;
        return new Projection(status, view.getResources().getDisplayMetrics().density, centerX, centerY);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    List<Overlay> getOverlays() {
        return overlays;
    }

    void onViewLaidOut() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    void onDragStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
    }

    /** Moves the centre so that the map point under {@code from} ends up under {@code to}. */
    void onDrag(Projection atStart, LatLng startTarget, Point from, Point to) {
        Point centre = atStart.toScreenLocation(startTarget);
        status = new MapStatus(atStart.fromScreenLocation(
                new Point(centre.x - (to.x - from.x), centre.y - (to.y - from.y))), status.zoom);
        view.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
    }

    void onDragEnd() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    void clear() {
        overlays.clear();
        statusChangeListener = null;
        loadedCallback = null;
    }
}
