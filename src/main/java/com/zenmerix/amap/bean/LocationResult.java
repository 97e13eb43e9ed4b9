/*
 * Plain mutable holder pairing a latitude and a longitude with a city code string.
 */
package com.zenmerix.amap.bean;

public class LocationResult {

    public LocationResult(double lat, double lon, String cityCode) {
        this.lat = lat;
        this.lon = lon;
        this.cityCode = cityCode;
    }

    public double lat;
    public double lon;
    public String cityCode;
}
