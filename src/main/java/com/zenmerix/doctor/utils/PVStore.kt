/*
 * Buffers page-view clicks and suggestion-input records in memory, persists them to MMKV and
 * uploads them in batches. Callers add entries with save, saveWith or saveSugg; keep writes both
 * lists as JSON under the keys "pv" and "sugg_click"; up sends each batch to its own endpoint.
 * Each upload sends the in-memory list when it has entries and otherwise the stored JSON, and its
 * success callback clears both the list and the stored key. Opening the store puts the records an
 * earlier run kept back into the lists.
 */
package com.zenmerix.doctor.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zenmerix.basemodule.bean.ClickBean
import com.zenmerix.basemodule.bean.SuggInputBean
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.PVStoreBase
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.function.BeforeApi

class PVStore : PVStoreBase() {

    companion object {
        val gson = Gson()

        //缓存区
        val mmkv by lazy {
            // The store ID joins BaseConfig.UniqueUid with a fixed suffix, so each UniqueUid value
            // gets its own store; because it is lazy, the ID is fixed at first access and later
            // changes to UniqueUid do not switch stores.
            MMKV.mmkvWithID(BaseConfig.UniqueUid + "PVStore").also {
                // Records kept by an earlier run rejoin the lists ahead of this run's, so an
                // upload of the lists sends them too before both are cleared.
                gson.fromJson(it.getString("pv", ""), Array<ClickBean>::class.java)
                    ?.let { kept -> clickList.addAll(0, kept.asList()) }
                gson.fromJson(it.getString("sugg_click", ""), Array<SuggInputBean>::class.java)
                    ?.let { kept -> inputList.addAll(0, kept.asList()) }
            }
        }

        /**
         * 如果组装过上传的部分，直接取出组装好的部分
         * 成功后清空数据clickList和MMkv中存的pv
         */
        private fun uploadPV() {
            // When clickList has entries only the list is sent; the stored "pv" string is read
            // only when the list is empty, and getString falls back to an empty string when the
            // key is absent.
            val pvSend = if (clickList.isEmpty()) {
                mmkv.getString("pv", "")
            } else {
                gson.toJson(clickList)
            }

            if (pvSend.isNullOrEmpty()) {
                XLLog.dd("up: 想上传PV但没有")
                return
            }

            val params = HashMap<String, Any?>()
            params["clickList"] = pvSend

            XLLog.dd("上报了pv: $pvSend")
            BeforeApi.beforeRequest(
                application.applicationContext,
                "POST",
                "v4p0/meet/batchCommonPvClick",
                params,
                Any::class.java,
                true,
                true,
                null,
            ) {
                XLLog.dd("上报成功")
                // Runs in the success callback, so on a failed request the list and the stored
                // copy stay in place for a later up call.
                clickList.clear()
                mmkv.remove("pv")
            }
        }

        /**
         * 上报inputList，成功后清空inputList和MMkv中存的sugg_click
         */
        private fun uploadSugg() {
            val pvSend = if (inputList.isEmpty()) {
                mmkv.getString("sugg_click", "")
            } else {
                gson.toJson(inputList)
            }

            if (pvSend.isNullOrEmpty()) {
                XLLog.dd("up: 没有sugg click要上传")
                return
            }

            val params = HashMap<String, Any?>()
            params["inputList"] = pvSend

            XLLog.dd("上报了sugg : $pvSend")
            BeforeApi.beforeRequest(
                application.applicationContext,
                "POST",
                "v4p0/prescribe/suggBatchReport",
                params, Any::class.java, true, true, null
            ) {
                XLLog.dd("上报成功")
                inputList.clear()
                mmkv.remove("sugg_click")
            }
        }

        @JvmStatic
        fun keep() {
            // Opened first, so the records an earlier run kept are in the lists written below.
            mmkv
            // Both keys are written whenever either list has entries, so an empty list is stored
            // as the JSON text "[]".
            if (clickList.isEmpty() && inputList.isEmpty()) {
                XLLog.dd("keep: 不用存，无")
                return
            }
            XLLog.dd("keep: 存了")

            val pvStore = gson.toJson(clickList)
            mmkv.putString("pv", pvStore)

            val sugg = gson.toJson(inputList)
            mmkv.putString("sugg_click", sugg)
        }

        @JvmStatic
        fun save(projectId: String) {
            val bean = ClickBean(projectId)
            clickList.add(bean)
        }

        /**
         * 存input框的value
         */
        @JvmStatic
        fun saveSugg(bean: SuggInputBean) {
            inputList.add(bean)
        }

        @JvmStatic
        fun saveWith(projectId: String, targetId: String) {
            val bean = ClickBean(projectId, targetId)
            clickList.add(bean)
        }

        /**
         * 上传pv和sugg
         */
        @JvmStatic
        fun up() {
            XLLog.dd("up: 准备上传")
            // Opened first, so the records an earlier run kept are sent with the lists and not
            // put back into them only as an upload's success clears them.
            mmkv
            uploadPV()
            uploadSugg()
        }
    }
}
