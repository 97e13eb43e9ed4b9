// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location). Part of the
// location stand-in, see AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
