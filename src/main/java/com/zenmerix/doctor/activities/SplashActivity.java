/*
 * Startup screen that settles the device id kept in BaseConfig.MID, then routes to login or the
 * doctor entry screen and closes itself. onCreate calls checkMid, which either reads the id from
 * the phone through getMid, asking for READ_PHONE_STATE when needed, or goes straight to init. The
 * permission outcomes that continue startup all reach init, through getMid or
 * createDeviceIdAndInit. init calls routeByLogin, which starts the next screen through
 * startAndFinish.
 */
package com.zenmerix.doctor.activities;

import activity.LoginActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.MIDUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.zenmerix.basemodule.utils.StatusBarUtil;

public class SplashActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

  @BindString(R.string.rationaleReadPhoneState)
  public String rationaleReadPhone;

  public SharedPreferences preferences;
  public Handler handler;

  public static boolean isDeviceId0(String deviceId) {
    return MIDUtil.Companion.isDeviceId0(deviceId);
  }

  /**
   * The path taken when the phone can't be read: MIDUtil creates the id without the permission,
   * then routing continues.
   */
  public final void createDeviceIdAndInit() {
    MIDUtil.Companion.noPermissionCreateDeviceId();
    init();
  }

  public final void routeByLogin() {
    // The stored login flag is copied to BaseConfigration.LOGIN before the target screen is
    // chosen.
    BaseConfigration.LOGIN = preferences.getBoolean("login", false);
    if (BaseConfigration.LOGIN) {
      Intent intent;
      // Switching on a String needs doctorType to be non-null here. A consultant also needs a
      // doctorUid, or goes to login instead; every other type goes to the entry screen.
      switch (BaseConfigration.doctorType) {
        case "consultant":
          if (TextUtils.isEmpty(BaseConfig.doctorUid)) {
            intent = new Intent(this, LoginActivity.class);
          } else {
            intent = new Intent(this, DoctorEntryActivity.class);
          }
          break;

        default:
          intent = new Intent(this, DoctorEntryActivity.class);
          break;
      }
      startAndFinish(intent);
    } else {
      startAndFinish(new Intent(this, LoginActivity.class));
    }
  }

  public final void startAndFinish(Intent intent) {
    startActivity(intent);
    finish();
    // Headers are set up after the id is settled, since this runs at the end of the routing path.
    BaseConfig.initHeaders();
  }

  public void checkMid() {
    preferences = ZhongYiBangApplication.preferences;
    // A stored "mid" replaces the current value. The phone is read only when that value counts as
    // an unset id and isAgreeBase holds.
    BaseConfig.MID = preferences.getString("mid", BaseConfig.MID);
    if (MIDUtil.Companion.isDeviceId0(BaseConfig.MID) && MIDUtil.Companion.isAgreeBase()) {
      getMid();
    } else {
      init();
    }
  }

  /**
   * EasyPermissions calls this again once the permission is granted, so the grant needs no
   * handling in onPermissionsGranted.
   */
  @AfterPermissionGranted(Constants.REQUEST_READ_PHONE_STATE)
  public void getMid() {
    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    if (tm == null) return;
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED) {
      BaseConfig.MID = tm.getDeviceId();
      if (MIDUtil.Companion.isDeviceId0(BaseConfig.MID)) {
        // When the phone gives no usable id, ANDROID_ID followed by the current time in
        // milliseconds is used instead.
        BaseConfig.MID = Settings.Secure.getString(getContentResolver(),
            Settings.Secure.ANDROID_ID) + System.currentTimeMillis();
      }
      createDeviceIdAndInit();
    } else {
      EasyPermissions.requestPermissions(this, rationaleReadPhone,
          Constants.REQUEST_READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
    }
  }

  public final void init() {
    MIDUtil.Companion.initFromLocal();
    routeByLogin();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Back from the settings screen opened in onPermissionsDenied: reads the phone if the
    // permission is now held, otherwise goes on without it.
    if (requestCode == 16061) {// From settings
      if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
        getMid();
      } else {
        createDeviceIdAndInit();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A launch that only brought the existing task to the front closes at once, before any setup,
    // so the startup flow doesn't run twice.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    ButterKnife.bind(this);
    ZhongYiBangApplication.getInstance().addActivities(this);
    StatusBarUtil.setColor(this, Color.WHITE);
    StatusBarUtil.setLightMode(this);
    handler = new Handler();
    checkMid();
  }

  @Override
  public void onDestroy() {
    ZhongYiBangApplication.getInstance().removeActivities(this);
    if (handler != null) {
      // Drops any pending callbacks so none run after the activity is gone.
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // A permanent denial opens the app settings screen, whose result comes back in
    // onActivityResult; otherwise startup continues without the permission.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).build().show();
    } else {
      createDeviceIdAndInit();
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
  }

  @Override
  public void onRationaleAccepted(int requestCode) {
  }

  @Override
  public void onRationaleDenied(int requestCode) {
    // Declining the rationale continues startup without the permission.
    createDeviceIdAndInit();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the result to EasyPermissions, which calls the callbacks above and reruns getMid on a
    // grant.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

}
