package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.zenmerix.doctor.activities.NoInternetActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;

/**
 * The one "no network" notice: shown while the connection is gone, on the screen in front, and
 * taken away when it comes back. Its button opens the page that explains what to check.
 */
public class NoNetworkUtil {

    private static NoNetworkUtil instance;

    private AlertDialog dialog;

    public static synchronized NoNetworkUtil getInstance() {
        if (instance == null) {
            instance = new NoNetworkUtil();
        }
        return instance;
    }

    /**
     * On the screen in front.
     */
    public void showNoNetDialog() {
        ZhongYiBangApplication app = ZhongYiBangApplication.getInstance();
        if (app != null && app.topActivity != null) {
            showNoNetDialog(app.topActivity);
        }
    }

    public void showNoNetDialog(final Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setMessage("当前网络不可用，请检查网络设置")
                .setPositiveButton("查看", (d, which) -> context.startActivity(new Intent(context, NoInternetActivity.class)))
                .setNegativeButton("关闭", null)
                .create();
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        dialog = null;
    }
}
