/*
 * Holds two query fragments set by updateCommonImgUrlParams and appends them to image URLs in
 * joinCustomParams, after the host has been checked through checkReplaceUrlHost. Image loaders
 * call joinCustomParams on each URL, so it always uses the values from the most recent update.
 */
package com.zenmerix.basemodule.constants

import com.zenmerix.basemodule.extension.checkReplaceUrlHost
import com.zenmerix.basemodule.utils.XLLog
import java.net.URL

/**
  Description:请求图片时 需要添加到url上的
 */
object ImgUrlParams {


    private val logTag = ImgUrlParams::class.java.simpleName

    //是否是微信的文章地址
    private fun String.isWeixinArticleUrl() = contains("mp.weixin.qq.com")


    //自定义需要在url后面加上的公共参数
    private var ticketParams = ""
    private var systemParams = ""


    //更新图片链接综合参数
    fun updateCommonImgUrlParams(ticket: String?, system: String) {
        // A null argument still produces the key with nothing after '=', so the fragment always
        // has the same shape.
        ticketParams = "ticket=${ticket ?: ""}"
        systemParams = "system=${system}"
    }


    //内部用的拼接参数
    fun joinCustomParams(url: String?): String {
        val newUrl = url.checkReplaceUrlHost()
        var resultUrl = newUrl ?: return ""


        //如果是访问的微信图片就不加自定义参数了
        if (newUrl.isWeixinArticleUrl()) return resultUrl

        try {
            val query: String? = URL(newUrl).query

            // A URL that already has a query gets '&'-joined fragments, and ticketParams is
            // skipped when that query already contains its key. With no query, '?' starts the
            // list.
            resultUrl = when {
                query != null -> {
                    if (query.contains("ticket")) {
                        "$newUrl&${systemParams}"
                    } else {
                        "$newUrl&${ticketParams}&${systemParams}"
                    }
                }
                else -> {
                    "$newUrl?${ticketParams}&${systemParams}"
                }
            }
        } catch (e: Exception) {
            // If the URL is malformed, the host-checked string is returned without the extra
            // parameters.
            XLLog.e(logTag, "$newUrl convert to URL exception ${e.message}")
        }
        return resultUrl
    }

}
