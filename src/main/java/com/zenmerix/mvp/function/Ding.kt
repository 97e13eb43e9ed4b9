/*
 * Builds an in-app alarm message from the current doctor and device details held in BaseConfig and
 * wraps it in a text-type message map.
 */
package com.zenmerix.mvp.function

import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class Ding {
    companion object {
        // 定义异步coroutineScope
        private val mCoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

        fun warning(str: String) {
            // Each line adds one field in a fixed order, and the caller's error string comes last.
            var content = "端内报警\n"
            content += "医生ID：${BaseConfig.EUID}\n"
            content += "医生手机号：${BaseConfig.UID}\n"
            content += "系统：${BaseConfig.headers["os"]}\n"
            content += "version： ${BaseConfig.VERSION}\n"
            content += "机型： ${BaseConfig.headers["mobileInfo"]}\n"
            content += "渠道： ${BaseConfig.headers["flavor"]}\n"
            content += "错误信息：$str"

            val params = hashMapOf<String, Any>()
            params["msgtype"] = "text"
            // The text entry holds a JSON string such as {"content":"端内报警\n..."}, not a nested
            // map.
            params["text"] = Gson().toJson(hashMapOf("content" to content))
        }
    }
}
