/*
 * Wraps the AMap location client and geocoder behind one shared instance that reports coordinates
 * to an AMapLocCallback. init checks device support and location permissions, then records privacy
 * consent, builds a one-shot high-accuracy client and starts it. The client's listener feeds
 * handleLocation, which forwards valid fixes to the stored callback. geocode separately turns an
 * address into coordinates through its own callback, reporting (0, 0) when nothing is found. When
 * permissions are missing, both entry points ask for them with a message built from per-permission
 * descriptions instead of locating.
 */
package com.zenmerix.amap.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenmerix.amap.R;
import com.zenmerix.amap.bean.Constants;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import com.zenmerix.basemodule.utils.DeviceKit;
import com.zenmerix.basemodule.utils.ToastUtil;

public class AMapLocManager {
	//声明 AMapLocationClient类对象
	public AMapLocationClient locationClient;
	//声明AMapLocationClientOption对象
	public AMapLocationClientOption locationOption;
	/**
	 * Set by init and read by handleLocation; geocode uses its own callback argument instead.
	 */
	public AMapLocCallback callback = null;
	/**
	 * Shared instance returned by getInstance and reset to null by destroy.
	 */
	public static AMapLocManager instance;
	public Context context;
	public String[] permissions = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
	};

	public AMapLocManager(Context context) {
		this.context = context;
	}

	/**
	 * Creates the manager on the first call only; later calls return it and ignore the context
	 * passed, until destroy clears it.
	 */
	public static AMapLocManager getInstance(Context context) {
		if (instance == null) {
			instance = new AMapLocManager(context);
		}
		return instance;
	}

	public void init(AMapLocCallback callback) {
		// When the device cannot use location, this returns before the callback is stored, so this
		// call never delivers coordinates.
		if (!DeviceKit.Companion.canUseLoc(this.context)) {
			return;
		}
		this.callback = callback;

		// With both permissions granted, privacy consent is recorded first so the client is
		// constructed only after it, and location then starts at once.
		if (EasyPermissions.hasPermissions(this.context, this.permissions)) {
			//更新隐私政策
			AMapLocationClient.updatePrivacyShow(context, true, true);
			AMapLocationClient.updatePrivacyAgree(context, true);
			initLocationClient();
			startLocation();
		} else {
			// Requesting permissions casts the context to Activity, so the manager must have been
			// created with an Activity whenever permissions may be missing; nothing is started in
			// this branch.
			List<String> denyPermissions = PermissionKit.getDeniedPermissions(((Activity) this.context), this.permissions);
			EasyPermissions.requestPermissions((Activity) this.context, this.buildPermissionMessage(denyPermissions), Constants.PERMISSION_CODE_MAP, this.permissions);
		}
	}

	public final void initLocationClient() {
		try {
			// If construction throws, a toast is shown and the method returns without setting
			// options or a listener; startLocation does nothing while the field is null.
			this.locationClient = new AMapLocationClient(this.context);
		} catch (Exception e) {
			ToastUtil.showCenter(this.context, "获取定位失败");
			e.printStackTrace();
			return;
		}
		this.locationOption = createLocationOption();
		this.locationClient.setLocationOption(this.locationOption);
		this.locationClient.setLocationListener(aMapLocation -> {
			handleLocation(aMapLocation);
		});
	}

	private void handleLocation(AMapLocation aMapLocation) {
		if (null == aMapLocation) {
			return;
		}
		if (aMapLocation.getErrorCode() == 0) {
			double lat = aMapLocation.getLatitude();
			double lng = aMapLocation.getLongitude();
			// A fix whose latitude or longitude is exactly 0 is dropped like a missing fix, and
			// results with a non-zero error code are dropped as well.
			if (lat == 0 || lng == 0) {
				return;
			}
			if (this.callback != null) {
				// Arguments go longitude first, matching the callback's parameter order.
				this.callback.accessLngLat(lng, lat);
			}
		}
	}

	public void geocode(String address, String city, AMapLocCallback callback) {
		// 检查权限
		if (!EasyPermissions.hasPermissions(this.context, this.permissions)) {
			// When either permission is missing, geocode only requests it and returns without
			// searching; the same Activity cast as in init applies.
			List<String> denyPermissions = PermissionKit.getDeniedPermissions(((Activity) this.context), this.permissions);
			EasyPermissions.requestPermissions((Activity) this.context, this.buildPermissionMessage(denyPermissions), Constants.PERMISSION_CODE_MAP, this.permissions);
			return;
		}
		//创建GeocodeSearch对象
		GeocodeSearch geocodeSearch = new GeocodeSearch(this.context);
		//绑定监听器
		geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			/**
			 * 逆地址编译返回
			 */
			@Override
			public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errCode) {
			}

			/**
			 * 地址编译返回
			 */
			@Override
			public void onGeocodeSearched(GeocodeResult geocodeResult, int errCode) {
				// Only code 1000 counts as success. Any other code, or a successful search with no
				// matches, is reported as (0, 0), so callers must treat (0, 0) as no result. With
				// several matches only the first is used.
				if (errCode == 1000) {
					List<GeocodeAddress> rstList = geocodeResult.getGeocodeAddressList();
					if (rstList.size() > 0) {
						GeocodeAddress geocodeAddress = rstList.get(0);
						LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
						if (callback != null) {
							callback.accessLngLat(latLonPoint.getLongitude(), latLonPoint.getLatitude());
						}
					} else {
						if (callback != null) {
							callback.accessLngLat(0, 0);
						}
					}
				} else {
					if (callback != null) {
						callback.accessLngLat(0, 0);
					}
				}
			}
		});
		//设置地址查询参数
		GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
		//异步获取位置
		geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
	}

	/**
	 * initialization is ok then let't us start locate.
	 */
	public void startLocation() {
		if (this.locationClient != null) {
			this.locationClient.startLocation();
		}
	}

	/**
	 * 停止定位
	 */
	public void stopLocation() {
		if (this.locationClient != null) {
			this.locationClient.stopLocation();
		}
	}

	public void destroy() {
		this.stopLocation();
		if (this.locationClient != null) {
			this.locationClient.onDestroy();
		}
		// Clearing the shared instance makes the next getInstance build a new manager with a fresh
		// context.
		instance = null;
	}

	public final AMapLocationClientOption createLocationOption() {
		// Builds a new option on each call: high-accuracy mode, address info in results, and a
		// single fix per startLocation call.
		AMapLocationClientOption option = new AMapLocationClientOption();
		// 高精度模式
		option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// 返回地址信息
		option.setNeedAddress(true);
		// 仅定位一次
		option.setOnceLocation(true);
		return option;
	}

	public final String getPermissionDescription(String permission) {
		String denyDescription = "";
		switch (permission) {
			case Manifest.permission.ACCESS_FINE_LOCATION:
			case Manifest.permission.ACCESS_COARSE_LOCATION:
				denyDescription = this.context.getResources().getString(R.string.permissionLocationDescription);
				break;
			case Manifest.permission.READ_EXTERNAL_STORAGE:
			case Manifest.permission.WRITE_EXTERNAL_STORAGE:
				denyDescription = this.context.getResources().getString(R.string.permissionWriteOrReadDescription);
				break;
			case Manifest.permission.READ_PHONE_STATE:
				denyDescription = this.context.getResources().getString(R.string.permissionPhoneStateDescription);
				break;
			default:

		}
		return denyDescription;
	}

	public final String buildPermissionMessage(List<String> denyPermissions) {
		StringBuilder builder = new StringBuilder();
		builder.append(this.context.getResources().getString(R.string.permissionMapAlert));
		builder.append("\n");
		for (String permission : denyPermissions) {
			String description = this.getPermissionDescription(permission);
			// Coarse and fine location map to the same description, so denying both adds it once:
			// the alert line, a newline, then the location text and a newline.
			if (!builder.toString().contains(description)) {
				builder.append(description);
				builder.append("\n");
			}
		}
		return builder.toString();
	}

	public interface AMapLocCallback {
		void accessLngLat(double lng, double lat);
	}
}
