// Stand-in for the AMap search SDK's GeocodeQuery (com.amap.api.services.geocoder): an address to
// place on the map, and its city. Part of the place-search stand-in, see core.PlaceBook.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
