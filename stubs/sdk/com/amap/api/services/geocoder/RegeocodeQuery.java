// Stand-in for the AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder): a point to
// name, the radius in metres to look in and the point's coordinate system. Part of the
// place-search stand-in, see core.PlaceBook.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;
    final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
