// Stand-in for the AMap 3D map SDK's UiSettings (com.amap.api.maps): which of the map's own controls
// show. Part of the map stand-in, which draws no controls; the settings are only kept.
package com.amap.api.maps;

public final class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
