// Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps): a change of the map's camera,
// applied to the current position. Part of the map stand-in (the served SDK's renderer is native
// and cannot run on this JVM host).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition applyTo(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
