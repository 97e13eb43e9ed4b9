// Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps). The served SDK draws the map
// with a native renderer that cannot run on this JVM host (its map never loads there, its camera
// never moves and onDestroy fails with UnsatisfiedLinkError), so this plain view draws no map: it
// holds an AMap, reports the map loaded once the view is attached after onCreate, and lets a
// finger drag the map's centre (Web Mercator, 256-pixel tiles) as the SDK's gestures do.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean created;
    private float downX;
    private float downY;
    private CameraPosition downCamera;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (isAttachedToWindow()) {
            post(map::onLoaded);
        }
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        created = false;
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (created) {
            post(map::onLoaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downCamera = map.camera;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downCamera == null) return false;
                dragging = true;
                map.dragTo(shifted(downCamera, event.getX() - downX, event.getY() - downY), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downCamera == null) return false;
                if (dragging) {
                    map.dragTo(shifted(downCamera, event.getX() - downX, event.getY() - downY), true);
                }
                downCamera = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // The centre after the map under the finger moved by (dx, dy) pixels: the centre moves the
    // other way.
    private static CameraPosition shifted(CameraPosition from, float dx, float dy) {
        double world = 256 * Math.pow(2, from.zoom);
        double x = (from.target.longitude + 180) / 360 * world - dx;
        double sin = Math.sin(Math.toRadians(from.target.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world - dy;
        double lon = x / world * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new CameraPosition(new LatLng(lat, lon), from.zoom, from.tilt, from.bearing);
    }
}
