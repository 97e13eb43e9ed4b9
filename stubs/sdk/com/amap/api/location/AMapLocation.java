// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): a position fix with an
// error code (0 = a fix). Part of the location stand-in, see AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;

    AMapLocation(Location fix) {
        super(fix);
        this.errorCode = 0;
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
