/*
 * Shares a screen of the app: asks the server for the share content of shareType
 * (SharePresenter.getShareInfo) and shows it in the share dialog. Written from its callers; only
 * the member the compiled screens call (VideoOrderListActivity's share button) is here.
 */
package com.zenmerix.mvp.processor

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.zenmerix.mvp.function.share.SharePresenter
import com.zenmerix.mvp.util.ShareUtil

object ShareProcessor {

    /**
     * container is where the album poster is drawn; the dialog built here offers no poster, so
     * it is not read yet.
     */
    fun share(context: Context, shareType: String, container: ViewGroup?) {
        val params = java.util.HashMap<String, Any>()
        params["shareType"] = shareType
        SharePresenter(context).getShareInfo(params) { bean ->
            if (!(context is Activity && context.isFinishing)) ShareUtil(context).showDialog(bean)
        }
    }
}
