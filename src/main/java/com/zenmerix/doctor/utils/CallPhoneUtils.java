/*
 * Starts phone-call and dialer intents, and asks for the CALL_PHONE, CAMERA and RECORD_AUDIO
 * runtime permissions through EasyPermissions. Each request carries a request code from Constants
 * that comes back with the permission result. The annotated methods tie those codes to
 * EasyPermissions' after-grant callback. Asking for a permission never places a call by itself.
 */
package com.zenmerix.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CallPhoneUtils {

    public static void callPhone(Activity context, String str) {
        // Without CALL_PHONE the method only prompts, under REQUEST_PHONE, and returns; the number
        // is not kept, so no call follows from this invocation.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(context,
                    context.getResources().getString(R.string.permission_call_phone),
                    Constants.REQUEST_PHONE,
                    Manifest.permission.CALL_PHONE);
            return;
        }

        // ACTION_CALL places the call at once rather than opening the dialer; the number is
        // appended unencoded, so "123" becomes the URI "tel:123".
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str)));
    }

    /**
     * The request code below must equal this annotation's value.
     */
    @AfterPermissionGranted(Constants.REQUEST_CAMERA_AUDIO)
    public static void cameraPermisssion(Activity mActivity){
        // Only CAMERA is requested, under REQUEST_CAMERA_AUDIO; when it is already granted the
        // method does nothing.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(mActivity,
            "视频需要摄像头功能",
                    Constants.REQUEST_CAMERA_AUDIO, Manifest.permission.CAMERA);
        }

    }

    public static void dialPhone(Activity context, String str) {
        // Without CALL_PHONE this returns silently, showing no prompt and opening no dialer.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str)));
    }

    @AfterPermissionGranted(Constants.REQUEST_DIAL)
    public static void requestCallPermission(Activity activity) {
        // Same CALL_PHONE request as callPhone but under REQUEST_DIAL, so the two can be told
        // apart by their result code.
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(activity,
                    activity.getResources().getString(R.string.permission_call_phone),
                    Constants.REQUEST_DIAL,
                    Manifest.permission.CALL_PHONE);
        }
    }

    @AfterPermissionGranted(Constants.REQUEST_RECORD)
    public static void requestRecordPermission(Activity activity) {
        // This check and request go through the galleryfinal EasyPermissions, with REQUEST_RECORD
        // matching the annotation.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(activity,
                    activity.getResources().getString(R.string.permissions_record),
                    Constants.REQUEST_RECORD,
                    Manifest.permission.RECORD_AUDIO);
        }
    }

}
