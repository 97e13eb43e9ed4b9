/*
 * Static helpers for web-page screens. They build a pharmacy-info URL and open it for a result,
 * resize a CustomWebView to a height reported by page script, and route script callbacks by
 * request code to web pages, an image viewer or an EventBus message. They also show a GIF guide
 * overlay and record that in shared preferences. All members sit on the companion object and share
 * one Gson instance, used to parse picture lists; the Context passed to showGuide must be an
 * Activity.
 */
package com.zenmerix.doctor.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.dp2px
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.loadGif
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.models.WebConst
import com.zenmerix.doctor.widgets.CustomWebView

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class AnimateKit {
    companion object {

        private val gson = Gson()

        fun goPharmacyInfo(cnt: Context, link: String, pid: String, patientId: String, phoneNumber: String, drugTypeId: String, fromEditHerb: Boolean) {
            // fromEditHerb is sent as 1 or 0; for example, pid 7 and patientId 9 give
            // ?fromShare=0&pharmacyId=7&patientId=9&... followed by the remaining fields.
            var mParam = "?fromShare=0&pharmacyId=${pid}&patientId=${patientId}&phoneNumber=${phoneNumber}&drugTypeId=${drugTypeId}&fromEditHerb=${if (fromEditHerb) "1" else "0"}"
            // The full URL is HOST/link, then these parameters, then the common fields; 1035 is
            // the request code the result comes back under.
            BaseWebViewActivity.jumpIntentResult(cnt, "${BaseConfig.HOST}/${link}${mParam}${ZhongYiBangUtil.getCommonField2()}", "viewShare", 1035)
        }

        /**
         * Expects the first vararg to be an array whose first element is a Double height in dp,
         * which dp2px converts before it is applied. A wrong type or a missing element is caught
         * and ignored, so the layout stays unchanged.
         */
        fun solveWebTrueHeightKt(webView: CustomWebView, vararg array: Any) {
            try {
                var list: Array<*> = array[0] as Array<*>
                var height = list[0] as Double
                val hei: Int = dp2px(height.toFloat()).toInt()
                val layoutParams: ViewGroup.LayoutParams = webView.getLayoutParams()
                layoutParams.height = hei
                webView.setLayoutParams(layoutParams)
            } catch (e: Exception) {
            }
        }

        /**
         * Like the Kt variant, but here the first vararg itself is the Double dp height.
         */
        fun solveWebTrueHeightJava(webView: CustomWebView, vararg array: Any) {
            try {
                val height = array!![0] as Double
                val hei: Int = dp2px(height!!.toFloat()).toInt()
                val layoutParams: ViewGroup.LayoutParams = webView.getLayoutParams()
                layoutParams.height = hei
                webView.setLayoutParams(layoutParams)
            } catch (e: Exception) {
            }
        }

        /**
         * Dispatches on request code: 38 opens a web page, 41 opens the picture viewer and 46
         * posts a pageCallback event; any other code does nothing.
         */
        fun jsCallback(requestCode: Int, array: Array<Any>, cnt: Context){
            if (requestCode == WebConst.JUMP_TO_H5) {
                if (array.isNotEmpty()) {
                    var url = array[0] as String
                    // URLs with mid= get doctor_id appended unless they already carry it, so
                    // "a?mid=3" becomes "a?mid=3&doctor_id=<EUID>". Other URLs get
                    // XLUtil.getParamEnhance parameters instead.
                    if (url.contains("mid=")) {
                        if (!url.contains("doctor_id")) {
                            url += "&doctor_id=" + BaseConfig.EUID
                        }
                        BaseWebViewActivity.jumpIntent(cnt, url)
                    } else {
                        BaseWebViewActivity.jumpIntent(cnt, url + XLUtil.getParamEnhance(url))
                    }
                }
            } else if (requestCode == 41) {
                // Code 41 expects array[0] to be the Int start index and array[1] a JSON string
                // array of picture URLs; there is no catch here, so a bad cast reaches the caller.
                val position = array[0] as Int
                val list = array[1] as String
                val pics: ArrayList<String> = gson.fromJson(list, object : TypeToken<ArrayList<String>>() {}.type)
                PicsViewDialogActivity.jumpIntent(cnt, pics, position, "")
            } else if (requestCode == WebConst.PAGE_CALLBACK) {
                try {
                    // Any failure, including an empty array, is caught and ignored, so no event is
                    // posted.
                    val actionName = array[0] as String
                    if (array.isNotEmpty()) {
                        EventBus.getDefault().post(MessageEvent("pageCallback", actionName))
                    }
                } catch (e: Exception) {
                }
            }
        }

        fun showGuide(cnt: Context, img: ImageView) {
            // The guide appears only if this GIF already exists under the app's files directory;
            // otherwise nothing happens.
            val path = "${cnt.filesDir}/image/download/guide_pharmacy_topping.gif"
            val file = File(path)
            if (file.exists()) {
                img.show()
                // Tapping the overlay hides it and sets the status bar back to white.
                img.setOnClickListener {
                    it.gone()
                    StatusBarUtil.setColor(cnt as Activity, Color.WHITE)
                }
                img.loadGif(path, 55)
                SharedPreferencesUtil.editSharedPreference(cnt, "guide_pharmacy_topping", true)
                // Tints the status bar to match the overlay while it is shown; a non-Activity
                // context fails this cast.
                StatusBarUtil.setColor(cnt as Activity, ResKit.getColor(R.color.dialog_transparent))
            }
        }

    }
}
