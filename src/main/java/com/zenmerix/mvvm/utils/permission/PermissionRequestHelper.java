/*
 * Runs a runtime-permission request through a fluent builder: callers set the permissions, a
 * rationale text, a listener and whether to remind, then call start(). start() resolves the
 * context and fragment manager and returns early if every permission is already granted. Otherwise
 * it shows a rationale dialog whose confirm button requests the permissions through
 * YYRxPermissions. The emitted Boolean reaches onPermissionResult, which notifies the listener
 * and, on denial, can show a second dialog that opens this app's system settings page. The dialogs
 * and the request rely on the context and fragment manager that start() assigns.
 */
package com.zenmerix.mvvm.utils.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.XLLog;
import com.zenmerix.doctor.application.ZhongYiBangApplication;

import java.util.Arrays;

public class PermissionRequestHelper {
    public static PermissionRequestHelperBuilder with(FragmentActivity activity) {
        return new PermissionRequestHelperBuilder(activity);
    }

    public static PermissionRequestHelperBuilder with(Fragment fragment) {
        return new PermissionRequestHelperBuilder(fragment);
    }


    public static class PermissionRequestHelperBuilder {
        private static final String TAG = "PermissionRequestHelper";
        public Fragment fragment;
        public FragmentActivity activity;
        public FragmentManager fragmentManager;
        public Context context;
        public String permissionDesc;
        public String[] permissions;
        public PermissionRequestListener listener;
        /**
         * Defaults to true, so a denial leads to the settings dialog unless the caller turns it
         * off.
         */
        public boolean showReminder = true;

        public PermissionRequestHelperBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public PermissionRequestHelperBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionRequestHelperBuilder permissionDesc(String permissionDesc) {
            this.permissionDesc = permissionDesc;
            return this;
        }

        public PermissionRequestHelperBuilder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequestHelperBuilder showReminderWhenNotGranted(boolean showReminder) {
            this.showReminder = showReminder;
            return this;
        }

        public void start() {
            // && binds tighter than ||, so this returns when neither host is set or the permission
            // list is null or empty, and the listener is not called in that case.
            if (fragment == null && activity == null || permissions == null || permissions.length == 0) {
                return;
            }
            if (activity != null) {
                context = activity;
                fragmentManager = activity.getSupportFragmentManager();
            } else {
                // A fragment not attached to an activity gives null here, and the next check turns
                // that into a silent return.
                context = fragment.getActivity();
                fragmentManager = fragment.getChildFragmentManager();
            }
            if (context == null) {
                return;
            }

            // Skip the request when every permission is already granted
            boolean permissionsGranted = true;
            // The flag is overwritten on each pass and the loop stops at the first denied
            // permission, so it ends true only when all are granted; with CAMERA granted and
            // RECORD_AUDIO denied, it ends false after the second check.
            for (String perm : permissions) {
                permissionsGranted = ContextCompat.checkSelfPermission(context, perm)== PackageManager.PERMISSION_GRANTED;
                if(!permissionsGranted){
                    break;
                }
            }
            if (permissionsGranted) {
                XLLog.i(TAG, "permission:" + Arrays.toString(permissions) + " is granted already!!");
                if (listener != null) {
                    listener.onGranted();
                }
                return;
            }

            // The rationale dialog and the later request cover the whole array, including
            // permissions that were already granted.
            showRationaleDialog();
        }

        /**
         * Confirm requests the permissions; cancel only calls the listener's onCancel and makes no
         * request.
         */
        public final void showRationaleDialog() {
            new DialogBuilder(context)
                    .setTitle("权限申请")
                    .setContent(permissionDesc)
                    .setCloseClickRight(true)
                    .setLeftStr("取消")
                    .setRightStr("确定")
                    .setRightClickListener(() -> retryRequest())
                    .setLeftClickListener(() -> notifyCancel())
                    .create()
                    .show();
        }

        private void retryRequest() {
            requestPermissions();
        }

        /**
         * The Disposable returned by subscribe is dropped, hence the lint suppression;
         * fragmentManager is only assigned in start(), so start() must run first.
         */
        @SuppressLint("CheckResult")
        public final void requestPermissions() {
            YYRxPermissions rxPermissions = new YYRxPermissions(fragmentManager);
            rxPermissions.request(permissions)
                    .subscribe(this::onPermissionResult);
        }

        private void notifyCancel() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        /**
         * Granted calls onGranted; denied calls onNotGranted first and then, if showReminder is
         * set, the settings dialog, whose cancel leads to onCancelWhenReminderNotGranted.
         */
        private void onPermissionResult(Boolean grant) throws Exception {
            if (grant) {
                XLLog.i(TAG, "permission:" + Arrays.toString(permissions) + " is granted");
                // 权限被允许
                if (listener != null) {
                    listener.onGranted();
                }
            } else {
                XLLog.i(TAG, "permission:" + Arrays.toString(permissions) + " is not granted");
                // 权限尚未授予或者永久拒绝
                if (listener != null) {
                    listener.onNotGranted();
                }
                if (showReminder) {
                    showSettingsDialog();
                }
            }
        }

        public final void showSettingsDialog() {
            new DialogBuilder(context)
                    .setTitle("提示")
                    .setContent("您可以前往应用信息-权限管理(权限)-中开启")
                    .setCloseClickRight(true)
                    .setLeftStr("取消")
                    .setRightStr("去设置")
                    .setRightClickListener(() -> openAppSettings())
                    .setLeftClickListener(() -> notifyReminderCancelled())
                    .create()
                    .show();
        }

        /**
         * Only the activity field is tried first, so a helper built from a fragment falls through
         * to the application's top activity and then to the application itself.
         */
        private void openAppSettings() {
            Context context = activity;
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            if (context == null) {
                context = ZhongYiBangApplication.getInstance().topActivity;
            }
            if (context == null) {
                context = ZhongYiBangApplication.getInstance();
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (context == null) {
                return;
            }
            // The package URI points the details screen at this app's own package.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }

        private void notifyReminderCancelled() {
            if (listener != null) {
                listener.onCancelWhenReminderNotGranted();
            }
        }

        public PermissionRequestHelperBuilder listener(PermissionRequestListener listener) {
            this.listener = listener;
            return this;
        }
    }


    /**
     * Callbacks reached from start() and the two dialogs; one of onGranted, onNotGranted or
     * onCancel follows a start() that gets past its early returns, and
     * onCancelWhenReminderNotGranted can only follow onNotGranted.
     */
    public interface PermissionRequestListener {

        void onGranted();

        void onNotGranted();

        void onCancel();

        void onCancelWhenReminderNotGranted();
    }
}
