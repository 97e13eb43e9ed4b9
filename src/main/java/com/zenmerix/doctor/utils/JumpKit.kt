/*
 * Maps a destination keyword from a link to a screen. Only "web" is handled: it opens a web view
 * at the uri's jumpUrl plus XLUtil.getParams for that url. Any other keyword does nothing.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.activities.BaseWebViewActivity

class JumpKit {
    companion object {
        @JvmStatic
        fun go(des: String, cnt: Context, uri: Uri) {
            when (des) {
                "web" -> {
                    val url = uri.getQueryParameter("jumpUrl")
                    XLLog.dw("JumpKit: web-- $url")
                    // A missing or empty jumpUrl opens nothing.
                    if (!TextUtils.isEmpty(url)) {
                        BaseWebViewActivity.jumpIntent(
                            cnt,
                            url + XLUtil.getParams(url ?: "")
                        )
                    }
                }
            }
        }
    }
}
