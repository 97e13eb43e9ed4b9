// Stand-in for the AMap 3D map SDK's CameraPosition (com.amap.api.maps.model): where the map's
// camera looks (the map's centre), its zoom, tilt and bearing. Part of the map stand-in (the served
// SDK's renderer is native and cannot run on this JVM host).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target=" + target + ",zoom=" + zoom + ",tilt=" + tilt + ",bearing=" + bearing;
    }
}
