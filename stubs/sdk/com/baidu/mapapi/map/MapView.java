// Stand-in for the Baidu Map SDK's MapView (com.baidu.mapapi.map), which no registry here serves
// and which renders with Baidu's native engine and map servers. This view draws no map: a plain
// background with the markers' icons at their projected points. Dragging it moves the map centre,
// reported through BaiduMap's status listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;

/**
 * Touch handling follows one pointer from down to up and turns moves past the touch slop into
 * BaiduMap drag calls; there is no pinch zoom, unlike the SDK's view, which zooms with two-finger
 * gestures.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final int touchSlop;
    private Point downPoint;
    private Projection dragProjection;
    private LatLng dragStartTarget;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, unlike the SDK's MapView, which resumes its map rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here, unlike the SDK's MapView, which pauses its map rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            post(map::onViewLaidOut);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        if (projection == null) {
            return;
        }
        for (Overlay overlay : map.getOverlays()) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).iconResourceId == 0) {
                continue;
            }
            Marker marker = (Marker) overlay;
            Point point = marker.fixedScreenPosition != null ? marker.fixedScreenPosition
                    : projection.toScreenLocation(marker.position);
            Drawable icon = ContextCompat.getDrawable(getContext(), marker.iconResourceId);
            if (icon == null) {
                continue;
            }
            int width = Math.max(icon.getIntrinsicWidth(), 1);
            int height = Math.max(icon.getIntrinsicHeight(), 1);
            // the icon's bottom centre sits on the point
            icon.setBounds(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point point = new Point((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = point;
                dragProjection = map.getProjection();
                dragStartTarget = map.getMapStatus().target;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downPoint == null || dragProjection == null) {
                    return true;
                }
                if (!dragging && Math.hypot(point.x - downPoint.x, point.y - downPoint.y) > touchSlop) {
                    dragging = true;
                    map.onDragStart();
                }
                if (dragging) {
                    map.onDrag(dragProjection, dragStartTarget, downPoint, point);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.onDragEnd();
                } else {
                    performClick();
                }
                dragging = false;
                downPoint = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.onDragEnd();
                }
                dragging = false;
                downPoint = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
