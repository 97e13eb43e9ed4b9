// Stand-in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api.maps.model): the image of a
// marker, kept as its drawable resource id. Part of the map stand-in (nothing is drawn here).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
