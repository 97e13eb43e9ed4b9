package com.zenmerix.amap.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permissions of a request that the app does not hold yet, in the request's order (EasyPermissions
 * has no such call).
 */
public class PermissionKit {

    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!EasyPermissions.hasPermissions(activity, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
