// Stand-in for the AMap search SDK's GeocodeAddress (com.amap.api.services.geocoder): where an
// address lies. Part of the place-search stand-in, see core.PlaceBook.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
