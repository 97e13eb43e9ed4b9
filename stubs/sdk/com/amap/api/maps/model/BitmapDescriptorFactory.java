// Stand-in for the AMap 3D map SDK's BitmapDescriptorFactory (com.amap.api.maps.model). Part of
// the map stand-in: a marker image is kept as its resource id, nothing is drawn.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
