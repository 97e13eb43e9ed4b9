// Stand-in for the AMap search SDK's RegeocodeAddress (com.amap.api.services.geocoder): the region
// a point lies in. Part of the place-search stand-in, see core.PlaceBook.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String cityCode;

    RegeocodeAddress(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
