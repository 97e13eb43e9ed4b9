// Stand-in for the AMap 3D map SDK's LatLng (com.amap.api.maps.model): a latitude/longitude pair.
// The served map SDK draws with a native renderer that cannot run on this JVM host, so its
// classes are replaced by these stand-ins.
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
