/*
 * Receives callbacks from the ShareSDK WeChat handler base class. A request to get a message
 * brings up this app's own launch activity, and a request to show a message displays the payload's
 * extra info as a short toast.
 */
package com.zenmerix.medpartner.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        PackageManager packageManager = getPackageManager();
        Intent intent2 = packageManager.getLaunchIntentForPackage(getPackageName());
        startActivity(intent2);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Nothing happens for a null message, a null payload or any payload other than an
        // app-extend object.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
