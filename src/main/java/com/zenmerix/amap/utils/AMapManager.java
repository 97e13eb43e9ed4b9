/*
 * Wraps one AMap map and one location client so a screen can center the camera on the device
 * position or on a looked-up address, and turn a map point back into a city code. init must run
 * first: it stores the map, jumps to zoom 18, hides the zoom and my-location buttons, builds the
 * location client and stores the callback. Location fixes and forward geocode hits both end in
 * updateCenter, which animates the camera to the point at the stored zoom. A failed or empty
 * geocode falls back to startLocation. regeocode reports a LocationResult through the callback,
 * and destroy stops location and clears the shared instance.
 */
package com.zenmerix.amap.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenmerix.amap.R;
import com.zenmerix.amap.bean.LocationResult;

import java.util.List;

/**
 * 功能：高德地图辅助类
 */

public class AMapManager {
    public static final String TAG = "zenmerixAmap";
    /**
     * Shared instance returned by getInstance; destroy sets it back to null so the next
     * getInstance builds a new one with the context passed then.
     */
    public static AMapManager instance;
    /**
     * Used to build the location client and the forward geocode search; regeocode uses its own
     * context argument instead.
     */
    public Context context;
    /**
     * Set by init; setupUiSettings, showRemark and updateCenter all read it, so none of them may
     * run before init.
     */
    public AMap map;
    /**
     * Created by initLocationClient; startLocation, stopLocation and destroy call it directly and
     * so need init to have run.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Zoom level that every updateCenter animation uses. init sets it to 18 and isChangeByZoom
     * overwrites it with each new level it is given, so recentering keeps the latest reported
     * zoom.
     */
    public float zoom;
    /**
     * Receiver of regeocode results; while it is null those results are dropped.
     */
    public aMapMoveCallback callback;

    /**
     * Only keeps the context; the map and location client stay null until init.
     */
    public AMapManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored instance when one exists, so the context given on later calls is ignored
     * until destroy clears it.
     */
    public static AMapManager getInstance(Context context) {
        if (instance == null) {
            instance = new AMapManager(context);
        }
        return instance;
    }

    /**
     * Reads the UI settings from map, which must already be set.
     */
    public final void setupUiSettings() {

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
    }

    /**
     * Builds options for a high-accuracy fix that includes address data.
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true); //设置单次定位
        return option;
    }

    /**
     * Creates the client with the single-fix options and a listener that recenters the map on each
     * successful fix.
     */
    public final void initLocationClient() {
        locationClient = new AMapLocationClient(context);
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.d(TAG,"onLocationChanged");
                if (aMapLocation != null) {
                    // Error code 0 means the fix succeeded; any other code, or a null location,
                    // leaves the camera where it is and only the log line above runs.
                    if (aMapLocation.getErrorCode() == 0) {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        updateCenter(latitude, longitude);
                    }
                }
            }
        });
    }

    /**
     * Stops any running fix, releases the client and clears the shared instance; the client must
     * exist, so init has to have run first.
     */
    public void destroy() {

        stopLocation();
        locationClient.onDestroy();
        instance = null;
    }

    /**
     * Replaces the receiver of regeocode results; init also calls this.
     */
    public final void setCallback(aMapMoveCallback callback) {

        this.callback = callback;
    }

    /**
     * 地址转经纬度
     *
     * @param addressName
     * @param address
     * @param camera
     */
    public void geocode(String addressName, String address, final boolean camera) {

        // Each call builds its own GeocodeSearch whose listener handles only forward geocode
        // results and ignores reverse ones.
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                // Only result code 1000 is treated as a usable answer; any other code falls back
                // to the device location.
                if (i == 1000) {

                    // With camera false a usable result does nothing further, while a failed
                    // lookup still starts location.
                    if (camera) {

                        List<GeocodeAddress> results = geocodeResult.getGeocodeAddressList();
                        // Uses the first match only: with two candidate addresses the camera moves
                        // to the first one's point. An empty list falls back to the device
                        // location.
                        if (results.size() > 0) {

                            LatLonPoint point = results.get(0).getLatLonPoint();
                            updateCenter(point.getLatitude(), point.getLongitude());
                        } else {

                            startLocation();
                        }
                    }
                } else {

                    startLocation();
                }
            }
        });

        // addressName is the text to look up and address goes in as GeocodeQuery's city argument;
        // the result arrives later on the listener above.
        GeocodeQuery query = new GeocodeQuery(addressName, address);
        search.getFromLocationNameAsyn(query);
    }

    /**
     * 初始化地图
     */
    public void init(AMap map, aMapMoveCallback callback) {

        // Order matters: map must be set before the zoom move and setupUiSettings read it, and the
        // location client is built here before anything can start it. The jump to zoom 18 is
        // immediate, with no animation.
        this.map = map;
        this.zoom = 18;
        this.map.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        setupUiSettings();
        initLocationClient();
        setCallback(callback);
    }

    /**
     * Returns true and stores the level when it differs from the stored zoom, false when equal.
     * Example: stored 18, a call with 18 gives false; a call with 16.5 gives true and stores 16.5,
     * so a second 16.5 call gives false. The test is exact float equality.
     */
    public boolean isChangeByZoom(float zoom) {

        if (this.zoom == zoom) {
            return false;
        } else {
            this.zoom = zoom;
            return true;
        }
    }

    /**
     * 经纬度转地址
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public void regeocode(Context context, final double latitude, final double longitude) {

        // Looks up the address around the given point asynchronously, using the context argument
        // rather than the stored one.
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                // The callback is read when the result arrives, not when the query starts, so one
                // set in between still receives it. The LocationResult carries the queried
                // coordinates, not any from the result, plus the result's city code.
                if (i == 1000 && getCallback(AMapManager.this) != null) {
                    getCallback(AMapManager.this).aMapMoved(new LocationResult(latitude, longitude, regeocodeResult.getRegeocodeAddress().getCityCode()));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // Searches within a radius of 50 around the point, using the "autonavi" coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(point, 50, "autonavi");
        search.getFromLocationAsyn(query);
    }

    /**
     * 显示中心标志
     *
     * @param latLng
     * @param remark
     */
    public void showRemark(LatLng latLng, String remark) {

        // Adds a flat, non-draggable marker with the current-location icon and the remark as its
        // title. Each call adds another marker; none are removed here.
        MarkerOptions mLoactionMarker = new MarkerOptions();
        mLoactionMarker.position(latLng);
        mLoactionMarker.title(remark);
        mLoactionMarker.draggable(false);
        mLoactionMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_current_location));
        mLoactionMarker.setFlat(true);
        map.addMarker(mLoactionMarker);
    }

    /**
     * 开始定位
     */
    public void startLocation() {

        // Needs initLocationClient to have run; the listener set there recenters the map when the
        // fix arrives.
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Also called by destroy just before the client is released.
        locationClient.stopLocation();
    }

    /**
     * 更新地图中心位置
     *
     * @param latitude
     * @param longitude
     */
    public void updateCenter(final double latitude, final double longitude) {

        // Animates to the point over 500 ms at the stored zoom with tilt 0 and bearing 0, so any
        // tilt or rotation on the map is reset. No completion callback is passed.
        Log.d(TAG,"updateCenter");
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), zoom, 0, 0));
        map.animateCamera(update, 500, null);
    }

    /**
     * Static accessor for a manager's callback; the regeocode listener calls it with its enclosing
     * manager.
     */
    public static aMapMoveCallback getCallback(AMapManager manager) {
        return manager.callback;
    }

    /**
     * 地图移动接口
     */
    public interface aMapMoveCallback {

        /**
         * Receives the queried point and its city code after a usable reverse geocode result.
         */
        void aMapMoved(LocationResult locationResult);
    }
}
