// Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model): a marker the map holds.
// Part of the map stand-in (nothing is drawn here).
package com.amap.api.maps.model;

public final class Marker {
    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
