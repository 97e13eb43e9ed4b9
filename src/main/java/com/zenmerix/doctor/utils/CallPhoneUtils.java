package com.zenmerix.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.zenmerix.doctor.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Helpers that check runtime permissions and then call, dial or ask for the camera, call or
 * record-audio permission.
 */
public class CallPhoneUtils {

    public static void callPhone(Activity context, String str) {
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(context,
                    context.getResources().getString(R.string.permission_call_phone),
                    2006,
                    Manifest.permission.CALL_PHONE);
            // When the permission is missing, only the request is made and no call is placed, so
            // the caller has to call again after it is granted.
            return;
        }

        // ACTION_CALL places the call at once, without a confirming dialer screen, and needs
        // CALL_PHONE.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str)));
    }

    /**
     * The request code 2005 below must equal this annotation's value.
     */
    @AfterPermissionGranted(2005)
    public static void cameraPermisssion(Activity mActivity){
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(mActivity,
            "视频需要摄像头功能",
                    2005, Manifest.permission.CAMERA);
        }

    }

    public static void dialPhone(Activity context, String str) {
        // Returns silently, with no request, when CALL_PHONE is not granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, and the user has to press
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str)));
    }

    @AfterPermissionGranted(2003)
    public static void requestCallPermission(Activity activity) {
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(activity,
                    activity.getResources().getString(R.string.permission_call_phone),
                    2003,
                    Manifest.permission.CALL_PHONE);
        }
    }

    @AfterPermissionGranted(2002)
    public static void requestRecordPermission(Activity activity) {
        // This check and request go through the galleryfinal EasyPermissions, with code 2002
        // matching the annotation.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(activity,
                    activity.getResources().getString(R.string.permissions_record),
                    2002,
                    Manifest.permission.RECORD_AUDIO);
        }
    }

}
