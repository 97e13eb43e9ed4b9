/*
 * Creates a WeChat open SDK API object, registers the app id with it and keeps it in api for later
 * calls. A broadcast receiver then re-registers the same id whenever WeChat sends its refresh
 * action.
 */
package com.zenmerix.doctor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXUtil {
    companion object {
        var api: IWXAPI? = null

        fun regToWx(context: Context) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)

            api?.registerApp("YOUR_WECHAT_APP_ID")

            // A new receiver is registered on every call, and it is never unregistered here.
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    api?.registerApp("YOUR_WECHAT_APP_ID")
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }
}
