/*
 * A map screen that picks a search center, lists POIs around it, and passes a tapped POI to the
 * host activity. onAttach requires the host to implement MapSearchCallback, and onCreate reads the
 * arguments written by newInstance. onCreateView binds the views, takes the shared AMapManager and
 * sets up the map and the list. Once the map has loaded, initMap gives the map and this fragment
 * to the manager, and startSearch centers on the given point, geocodes the address, or falls back
 * to device location after a permission check. aMapMoved, the callback registered with the
 * manager, stores the new center and runs a round POI search whose results feed the adapter.
 */
package com.zenmerix.amap.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenmerix.amap.R;
import com.zenmerix.amap.R2;
import com.zenmerix.amap.activity.POISearchActivity;
import com.zenmerix.amap.adapter.POIAdapter;
import com.zenmerix.amap.bean.Constants;
import com.zenmerix.amap.bean.LocationResult;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.amap.builder.POIRoundSearch;
import com.zenmerix.amap.utils.AMapManager;
import com.zenmerix.amap.utils.PermissionKit;
import com.zenmerix.amap.utils.POISearchUtil;
import com.zenmerix.amap.widgets.MarkerView;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 负责地图逻辑流程控制
 */
public class AMapFragment extends Fragment implements AMapManager.aMapMoveCallback, EasyPermissions.PermissionCallbacks, RecyclerOnItemClickListener {

    private final static int RC_LOCATION_PERM = 20001;

    // 需要申请的权限
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Used for address geocoding and forwarded to POISearchActivity.
     */
    public String city;
    /**
     * Used as the type filter of the round search and forwarded to POISearchActivity.
     */
    public String poiType;
    public String address; // 仅在这个参数有值（且无中心点）时，startSearch 才执行 geoCode
    public LatLonPoint centerPoint; // 这个参数不为空，就以这个参数为中心搜索 poi，否则以手机定位为中心搜索 poi

    /**
     * Singleton from AMapManager.getInstance, set in onCreateView and torn down in onDestroyView.
     */
    public AMapManager manager;
    public AMap map;

    public POIAdapter adapter;
    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    public MapSearchCallback callback;
    public Context context;
    /**
     * Last center reported by aMapMoved. searchPoisAround reads its lat/lon, so it must be set
     * before a search runs.
     */
    public LocationResult location;

    @BindView(R2.id.img_location)
    public ImageView imgLocation;
    @BindView(R2.id.marker)
    public MarkerView marker;
    @BindView(R2.id.tv_search)
    public TextView tvSearch;
    @BindView(R2.id.map)
    public MapView mapView;
    @BindView(R2.id.recycler_suggestion)
    public RecyclerView recyclerSuggestion;

    @BindString(R2.string.permissionLocationDescription)
    public String permissionLocationDescription;
    @BindString(R2.string.permissionWriteOrReadDescription)
    public String permissionWriteOrReadDescription;
    @BindString(R2.string.permissionPhoneStateDescription)
    public String permissionPhoneStateDescription;
    @BindString(R2.string.permissionMapAlert)
    public String permissionMapAlert;

    // bundle
    private static final String ARG_CITY = "city";
    /**
     * These keys are shared by newInstance and onCreate; renaming one side alone makes onCreate
     * read null.
     */
    private static final String ARG_POITYPE = "poiType";
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_LATLON = "latlon";

    public AMapFragment() {
    }

    /**
     * The arguments go into a Bundle so they survive fragment recreation. Any of them may be null,
     * and the Bundle's content then decides which branch startSearch takes.
     */
    public static AMapFragment newInstance(String city, String poiCode, String address, LatLonPoint latLonPoint) {
        AMapFragment fragment = new AMapFragment();

        Bundle args = new Bundle();
        args.putString(ARG_CITY, city);
        args.putString(ARG_POITYPE, poiCode);
        args.putString(ARG_ADDRESS, address);
        args.putParcelable(ARG_LATLON, latLonPoint);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fails at attach time if the host does not implement MapSearchCallback, rather than later
     * when an item is clicked.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof MapSearchCallback)
            callback = (MapSearchCallback) context;
        else {
            throw new RuntimeException(context.toString() + " must implement MapSearchCallback");
        }
    }

    /**
     * With no arguments the fields stay null, so startSearch falls through to device location.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final Bundle args = getArguments();

            this.city = args.getString(ARG_CITY);
            this.poiType = args.getString(ARG_POITYPE);
            this.address = args.getString(ARG_ADDRESS);
            this.centerPoint = args.getParcelable(ARG_LATLON);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amap, container, false);

        // Binding must come before initMapView, because mapView and the other views are injected
        // here.
        ButterKnife.bind(this, view);

        this.manager = AMapManager.getInstance(context);

        initMapView(savedInstanceState);
        initRecyclerView();

        return view;
    }

    public final void initMapView(@Nullable Bundle savedInstanceState) {
        // The SDK needs onCreate with the saved state before getMap. initMap is deferred until the
        // map reports it has loaded.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        // 保证在 initMap 中，拿到 map 对象
        map.setOnMapLoadedListener(this::initMap);

        // 地图移动回调
        AMap.OnCameraChangeListener listener = new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 开始移动时，marker 开启动画
                marker.startAnimation();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                marker.resetView();

                float currentZoom = cameraPosition.zoom;

                // The camera target is reverse-geocoded here, which leads to aMapMoved and a fresh
                // POI search.
                if (!manager.isChangeByZoom(currentZoom)) {
                    // 仅缩放时不重新逆地理编码
                    manager.regeocode(context, cameraPosition.target.latitude, cameraPosition.target.longitude);
                }

            }
        };

        map.setOnCameraChangeListener(listener);
    }

    public final void initRecyclerView() {
        // This fragment is passed as the click listener, so taps reach onItemClick.
        adapter = new POIAdapter(0, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerSuggestion.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull throws here if the drawable cannot be loaded, instead of handing null to
        // setDrawable.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.decoraction_dialog)));
        recyclerSuggestion.addItemDecoration(itemDecoration);

        recyclerSuggestion.setAdapter(adapter);
    }

    //=======================================逻辑方法===========================================//
    @OnClick(R2.id.img_location)
    public void locationClick() {
        location();
    }

    @AfterPermissionGranted(RC_LOCATION_PERM)
    private void location() {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            startLocating();
        } else {
            List<String> list = PermissionKit.getDeniedPermissions((Activity) context, permissions);

            // 给权限一个作用描述
            String rationale = buildPermissionRationale(list);

            // 弹出提示框
            EasyPermissions.requestPermissions(this, rationale, RC_LOCATION_PERM, permissions);
        }
    }

    @SuppressLint("MissingPermission")
    public final void startLocating() {
        // 开始定位
        manager.startLocation();
    }

    /**
     * Runs only after the map has loaded. manager.init must come before startSearch, because every
     * search branch acts through the manager.
     */
    private void initMap() {
        // 初始化 manager
        this.manager.init(map, this);

        // 开始定位和搜索
        startSearch();
    }

    /**
     * 先判断中心点，再判断地址，最后手机定位
     * 应用于外界调用时有不同的搜索中心点的情况
     */
    public final void startSearch() {
        // 1. 中心点
        if (hasCenterPoint()) {
            updateMapCenter(centerPoint.getLatitude(), centerPoint.getLongitude());
        }

        // 2. 地址
        else if (hasAddress()) {
            // 根据传进来的地址进行搜索
            manager.geocode(address, city, true);
        }

        // 3. 当前定位
        else {
            location();
        }
    }

    public final boolean hasCenterPoint() {
        return centerPoint != null;
    }

    public final boolean hasAddress() {
        return !TextUtils.isEmpty(address);
    }

    public final void updateMapCenter(double lat, double lon) {
        manager.updateCenter(lat, lon);
    }

    /**
     * 地图滑动后 会触发，再次更新搜索列表，展示给用户
     *
     * @param location
     */
    @Override
    public void aMapMoved(LocationResult location) {
        this.location = location;
        searchPoisAround();
    }

    /**
     * 以当前位置为中心搜索周边 poi
     */
    public final void searchPoisAround() {
        POISearchUtil poiSearchUtil = POISearchUtil.getInstance();

        POIRoundSearch.Builder search = new POIRoundSearch.Builder(context)
                .setCenter(new LatLonPoint(location.lat, location.lon))
                .setSearchByBound(true)
                .setType(poiType)
                .setPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // Only code 1000, the AMap search success code, with a non-null result
                        // reaches the adapter; any other code is silently ignored.
                        if (i != 1000 || poiResult == null) return;
                        ArrayList<PoiItem> infos = poiResult.getPois();
                        adapter.addItems(POIResult.conversionByPoiItems(infos));
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        //不需要实现
                    }
                });

        poiSearchUtil.searchByRound(search);
    }

    //=============================== RecyclerView ====================================//
    @Override
    public void onItemClick(View view, int position) {
        // Relies on the item view's tag holding a POIResult; a tag of another type throws
        // ClassCastException.
        POIResult result = (POIResult) view.getTag();
//      回调
        callback.searchCallback(result);
    }

    //=======================================Lifecycle===========================================//
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The MapView lifecycle calls here and below mirror the fragment's own, as the map SDK
        // requires.
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view and the manager are torn down before super, while both still exist.
        mapView.onDestroy();
        manager.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // After detach, context and callback are null, so any late search or click callback that
        // uses them would fail.
        super.onDetach();
        context = null;
        callback = null;
    }

    //=======================================Authority===========================================//
    @OnClick(R2.id.tv_search)
    public void poiSearchClick() {
        //开启POI搜索页面
        Intent intent = new Intent(context, POISearchActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("poiType", poiType);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_ORGAN_ADDRESS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        //在权限允许时的操作
        Log.d("zenmerixAmap", "onPermissionsGranted");
    }

    /**
     * A dialog appears only when some permission is permanently denied. Otherwise nothing happens,
     * and the user can tap locate again to be asked again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        //如果有权限被永久禁止，弹出对话框
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // 引导用户去设置里重新开启权限
            String message = buildPermissionRationale(list);
            new AppSettingsDialog.Builder(this)
                    .setRationale(message) // 拼接 message
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限结果交给 EasyPermissions 分发
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts with the alert line, then adds one line per distinct description. For example,
     * [COARSE, FINE, READ_PHONE_STATE] gives the alert, the location text once (FINE maps to the
     * same text as COARSE and is skipped), and the phone text. An unknown permission yields "",
     * which contains always matches, so nothing is appended.
     */
    public final String buildPermissionRationale(List<String> list) {
        //拼接permission提示
        StringBuilder builder = new StringBuilder();

        builder.append(permissionMapAlert).append("\n");

        for (String item : list) {
            String description = getPermissionDescription(item);
            if (!builder.toString().contains(description))
                builder.append(description).append("\n"); // 去重
        }

        return builder.toString();
    }

    /**
     * The permissions map to descriptions in pairs, and an unlisted permission returns an empty
     * string. A null item makes the String switch throw NullPointerException.
     */
    public final String getPermissionDescription(String item) {// eg. Manifest.permission.ACCESS_COARSE_LOCATION
        String description = "";

        switch (item) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                description = permissionLocationDescription;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                description = permissionWriteOrReadDescription;
                break;
            case Manifest.permission.READ_PHONE_STATE:
                description = permissionPhoneStateDescription;
                break;
        }

        return description;
    }

    /**
     * 回调实现
     */
    public interface MapSearchCallback {
        void searchCallback(POIResult result);
    }
}
