/*
 * Handles a tap on the highlighted phrase of a system message by switching on the URL entry's
 * type. H5 opens the URL in the activity's HTML page. NATIVE starts an activity in this app's own
 * package for the URL. TEL opens the dialer for the URL's "tel" query parameter when call
 * permission is held, and asks for the permission otherwise. ALERT opens the activity's alert when
 * the URL host is "alert". Any other type does nothing.
 */
package com.zenmerix.im.view;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.IMSystemMeta;

public class LinkClickSpan extends IMSystemViewHolder.LinkStyleSpan {
    private final IMSystemMeta.UrlListBean bean;
    private final IMSystemViewHolder holder;

    public LinkClickSpan(IMSystemViewHolder holder, IMSystemMeta.UrlListBean bean) {
        // The qualified super call is required because the parent class is an inner class of
        // IMSystemViewHolder; it binds the span to this holder instance.
        holder.super();
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(final View widget) {
        // Parsed once and used by the NATIVE, TEL and ALERT branches; H5 passes the raw string.
        Uri uri = Uri.parse(bean.getUrl());
        String urlType = bean.getType();
        switch (urlType) {
            case "H5":
                ((ConsultIMActivity) holder.context).gotoHTML(bean.getUrl());
                break;
            case "NATIVE":
                Intent intent = new Intent();
                intent.setData(uri);
                // Restricting the intent to this app's package means only this app's own
                // activities can resolve the URL.
                intent.setPackage(holder.context.getPackageName());
                holder.context.startActivity(intent);
                break;
            case "TEL":
                //点击拨打电话
                try {
                    // The request code is passed to requestPermissions, and the activity's
                    // permission result callback receives it back.
                    final int callPhone = 2003;
                    if (EasyPermissions.hasPermissions(holder.context, Manifest.permission.CALL_PHONE)) {
                        //有权限
                        String tel = uri.getQueryParameter("tel");
                        Intent intentm = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        holder.context.startActivity(intentm);
                    } else {
                        //没有权限
                        EasyPermissions.requestPermissions((Activity) holder.context, "电话功能需要权限", callPhone, Manifest.permission.CALL_PHONE);
                    }

                } catch (Exception e) {
                    // Any exception in this branch is logged and ends the tap.
                    e.printStackTrace();
                }
                break;
            case "ALERT":
                // The isEmpty check also covers a null host, so equals is reached only when a host
                // exists.
                if (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().equals("alert")) {
                    ((ConsultIMActivity) holder.context).gotoAlert();
                }
                break;
        }
    }
}
