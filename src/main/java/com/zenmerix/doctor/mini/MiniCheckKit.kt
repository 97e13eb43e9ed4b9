/*
 * Asks the server which mini-program packages need updating and downloads each one as a .wgt file
 * into MiniRouter.wgtPath. checkMini posts one app id with its current version to
 * v5/doctor/checkMiniVersion and passes every returned MiniVersion to downLoadMini. downLoadMini
 * skips an item whose version matches the locally recorded one, deletes any old file, downloads
 * and writes the bytes, then releases the package unless MiniRouter.launch is true, in which case
 * the release is deferred.
 */
package com.zenmerix.doctor.mini

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.basemodule.async.AsyncNetWorkTask
import com.zenmerix.basemodule.async.Downloader
import com.zenmerix.basemodule.bean.MiniList
import com.zenmerix.basemodule.bean.MiniVersion
import com.zenmerix.basemodule.utils.IOUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.mvp.function.BeforeApi

import java.io.File

class MiniCheckKit() {

    companion object {
        val TAG = "MiniCheckKit"

        fun downLoadMini(item: MiniVersion){
            val oldMiniVersion = MiniRouter.getAppVersion(item.appId)
            // If the version equals the recorded one, nothing is downloaded.
            if (item.version == oldMiniVersion) {
                XLLog.dwMini(TAG, "${item.appId}为同版本，拦截更新")
                return
            }
            val file = File(MiniRouter.wgtPath)
            // If the directory cannot be created, the method stops without logging.
            if (!file.exists() && !file.mkdirs()) {
                return
            }

            val wgtName = "${item.appId}.wgt"
            val wgt = File(MiniRouter.wgtPath, wgtName)
            // The old file is removed first, so a failed download leaves no stale package behind.
            if (wgt.exists()) {
                wgt.delete()
            }
            val downloader = Downloader(item.url, object : AsyncNetWorkTask.Callback {
                override fun onSuccess(data: ByteArray?, requestcode: Int) {
                    XLLog.dwMini(TAG, "小程序${item.appId}下载成功")
                    val file = File(MiniRouter.wgtPath, wgtName)
                    IOUtil.WriteData(data, file)

                    val fileSize = file.length()
                    // Size in KiB for the log. Example: 2048 bytes gives 2.0.
                    val result = fileSize.toDouble() / 1024
                    XLLog.dwMini(TAG, "大小 $result")

                    if (MiniRouter.launch){
                        XLLog.dwMini(TAG, "小程序运行中，暂缓释放wgt")
                    }else{
                        MiniRouter.releaseMiniWgt(item.appId)
                    }
                }

                override fun onFailure(ex: Throwable?, requestcode: Int) {
                    XLLog.dwMini(TAG, "小程序" + item.appId + "下载fail")
                }
            })
            XLLog.dwMini(TAG, item.appId + "版本" + item.version + "下载中...")
            downloader.download()
        }

        fun checkMini(context: Context) {
            // Returns without any request when MiniRouter.below71 is true.
            if (MiniRouter.below71()) return
            val params = HashMap<String, String?>()
            val list: ArrayList<MiniVersion?> = ArrayList<MiniVersion?>()
            list.add(MiniVersion("YOUR_MINI_APP_ID", "", MiniRouter.getAppVersion()))
            // Sent as a JSON array holding one object whose url field is empty.
            params["appIdVersion"] = Gson().toJson(list)

            BeforeApi.beforeRequest<MiniList>(
                context,
                "POST",
                "v5/doctor/checkMiniVersion",
                params,
                MiniList::class.java
            ) { result ->
                if (result != null && result.miniVersionList != null) {
                    val list = result.miniVersionList
                    XLLog.dwMini(TAG, "检测到${list?.size}个小程序需要更新")

                    if (list != null) {
                        for (item in list){
                            downLoadMini(item)
                        }
                    }

                }
            }
        }
    }

}
