/*
 * Prepares, releases and opens one packaged uni-app mini program through DCUniMPSDK, with a manual
 * unzip path for Android 7.1 and below. readyDir puts the .wgt package in the cache wgt folder,
 * copying it from assets if it is missing, then calls releaseMiniWgt to unpack it into the run
 * directory. The go* methods open a page by path and set launch. When opening throws, they call
 * releaseMiniWgt again so the files are unpacked afresh. Release failures raise the "error_mini"
 * counter in shared preferences.
 */
package com.zenmerix.doctor.mini

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.zenmerix.basemodule.extension.toastDebug
import com.zenmerix.basemodule.utils.FileUtils
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.function.Ding
import io.dcloud.common.adapter.io.DHFile
import io.dcloud.common.adapter.util.AndroidResources
import io.dcloud.common.adapter.util.DeviceInfo
import io.dcloud.common.util.BaseInfo
import io.dcloud.common.util.Zip4JUtil
import io.dcloud.common.util.ZipUtils
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File
import java.io.IOException

object MiniRouter {

    /**
     * Default target for every go* method except goAnimationPage, and the base name of the package
     * file, read from wgtDir + appId + ".wgt".
     */
    const val appId = "__UNI__XXXXXXX"

    private const val logTag = "MiniRouter"

    /**
     * Set true only when openUniMP returns without throwing, and false when it throws.
     */
    var launch = false// 当前启动成功

    /**
     * Ends with a separator, so a file name can be appended directly, as in wgtDir + appId +
     * ".wgt".
     */
    private val wgtDir = application.cacheDir.path + File.separator + "wgt" + File.separator

    var mPresPagePath: String? = ""

    /**
     * Written by releseWgtBelow71 and read by releaseMiniWgt right after that call returns; reset
     * at the start of each manual release.
     */
    private var releaseFailed = false

    val TAG get() = logTag

    val wgtPath get() = wgtDir

    fun recordReleaseError() {
        // Reads the stored count, using 0 when the key is absent, and writes it back plus one, so
        // the first failure stores 1.
        SharedPreferencesUtil.editSharedPreference(application.applicationContext, "error_mini", SharedPreferencesUtil.get(application.applicationContext, "error_mini", 0) as Int + 1)
    }

    /**
     * True on API level 25 (N_MR1) and lower; these devices take the manual unzip path and get no
     * version lookup.
     */
    fun below71() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1

    /**
     * The three init calls run before sCacheFsAppsPath is read; releseWgtBelow71 uses the result
     * as the base folder for the unpacked program.
     */
    fun initAppsPath(): String {
        AndroidResources.initAndroidResources(application)
        BaseInfo.parseControl()
        DeviceInfo.initPath(application)
        return BaseInfo.sCacheFsAppsPath
    }

    fun getAppVersion() = getAppVersion(appId)

    /**
     * Returns the "name" field of the SDK's version info, or an empty string when the SDK has no
     * info for appId.
     */
    fun fetchAppVersion() = DCUniMPSDK.getInstance().getAppVersionInfo(appId)?.let {
        val appVersion = it.optString("name")
        XLLog.dwMini(logTag, "小程序${appId}  版本号：$appVersion")
        appVersion
    } ?: "".apply {
        XLLog.dwMini(logTag, "未找到小程序版本号")
    }

    fun getAppVersion(appId: String): String {
        if (below71()) {
            return ""
        }
        val config = UniMPReleaseConfiguration()
        config.wgtPath = wgtDir + appId + ".wgt"
        var ver = ""
        // An app that is already released is read directly; otherwise the package is released
        // first and the version is read inside the callback on code 1.
        if (DCUniMPSDK.getInstance().isExistsApp(appId)) {
            ver = fetchAppVersion()
        } else {
            DCUniMPSDK.getInstance().releaseWgtToRunPath(appId, config) { code, info ->
                if (code == 1) {
                    XLLog.dwMini(logTag, "资源释放完成 getAppVersion")
                    ver = fetchAppVersion()
                }
            }
        }
        // The callback's assignment is in this value only if the SDK runs it before
        // releaseWgtToRunPath returns; otherwise "" is returned.
        return ver
    }

    fun goDrugPricesDetails(
        cnt: Context,
        diagnosisEventId: String = "",
        source: Int = 1,
        patientId: String? = "",
        phoneNumber: String? = ""
    ) {
        try {
            val spc = UniMPOpenConfiguration()
            // XLUtil.getParamEnhance gets the same base path and its result is added at the end.
            // For diagnosisEventId "42" and source 1, the base is
            // "pages/priceDetails/index?diagnosis_event_id=42&source=1&patientId=&phoneNumber=". A
            // null patientId or phoneNumber appears as "null".
            spc.path = "pages/priceDetails/index?diagnosis_event_id=${diagnosisEventId}&source=${source}&patientId=${patientId}&phoneNumber=${phoneNumber}${XLUtil.getParamEnhance("pages/priceDetails/index?diagnosis_event_id=${diagnosisEventId}&source=${source}&patientId=${patientId}&phoneNumber=${phoneNumber}")}"
            spc.extraData["darkmode"] = "light"
            DCUniMPSDK.getInstance().openUniMP(cnt, appId, spc)
            launch = true
        } catch (e: Exception) {
            XLLog.dwMini(logTag, "触发重新释放资源...\n目标页面 药价明细\n${e.message}")
            Ding.warning("触发重新释放资源...\n目标页面 药价明细\n${e.message}")
            e.printStackTrace()
            launch = false
            releaseMiniWgt(appId)
        }
    }

    fun goRegistration(
        cnt: Context,
        pharmacyName: String = "",
        pharmacyId: String,
        patientId: String,
        phoneNumber: String? = "",
        templateId: String? = ""
    ) {
        try {
            val spc = UniMPOpenConfiguration()
            // Values go into the query string as given, with no encoding.
            spc.path =
                "pages/registration/registration?action=redirect&pharmacyName=${pharmacyName}&pharmacyId=${pharmacyId}&patientId=${patientId}&phoneNumber=${phoneNumber}&templateId=${templateId}"
            spc.extraData["darkmode"] = "light"
            DCUniMPSDK.getInstance().openUniMP(cnt, appId, spc)
            launch = true
        } catch (e: Exception) {
            XLLog.dwMini(logTag, "触发重新释放资源...\n目标页面 缺药登记\n${e.message}")
            Ding.warning("触发重新释放资源...\n目标页面 缺药登记\n${e.message}")
            e.printStackTrace()
            launch = false
            releaseMiniWgt(appId)
        }
    }

    fun goVideoCam(
        cnt: Context
    ) {
        try {
            val spc = UniMPOpenConfiguration()
            spc.path = "pages/videoCam/videoCam?action=redirect"
            DCUniMPSDK.getInstance().openUniMP(cnt, appId, spc)
            launch = true
        } catch (e: Exception) {
            e.printStackTrace()
            launch = false
            releaseMiniWgt(appId)
        }
    }

    fun goFeedBack(
        cnt: Context
    ) {
        try {
            val spc = UniMPOpenConfiguration()
            spc.path = "pages/feedback/feedback?action=redirect"
            spc.extraData["darkmode"] = "light"
            DCUniMPSDK.getInstance().openUniMP(cnt, appId, spc)
            launch = true
        } catch (e: Exception) {
            e.printStackTrace()
            launch = false
            releaseMiniWgt(appId)
        }
    }

    /**
     * 动画演示页面
     */
    fun goAnimationPage(pageHost: String, cnt: Context) {
        // pageHost must be "appId:path", such as "app1:pages/demo/index?t=1:2". Any input without
        // a colon returns with nothing opened.
        val sids = pageHost.split(":")
        if (sids.size < 2) {
            return
        }
        // This local value shadows the object's appId, so both the open call and the release in
        // the catch use the id from pageHost.
        val appId = sids[0]
        // removePrefix keeps later colons in the path, so the example gives
        // "pages/demo/index?t=1:2", while sids[1] would cut it to "pages/demo/index?t=1".
        val pagePath = pageHost.removePrefix("$appId:")
        XLLog.dwMini(logTag, "获取跳转目标 小程序id${appId}-目标页面 ${pagePath}")

        try {
            val spc = UniMPOpenConfiguration()
            spc.path = pagePath
            spc.extraData["darkmode"] = "light"
            DCUniMPSDK.getInstance().openUniMP(cnt, appId, spc)
            launch = true
        } catch (e: Exception) {
            XLLog.dwMini(logTag, "触发重新释放资源...\n目标页面 ${pagePath} \n${e.message}")
            Ding.warning("触发重新释放资源...\n目标页面 ${pagePath} \n${e.message}")
            e.printStackTrace()
            launch = false
            // Among the launchers, only this one adds to the error counter when opening throws.
            recordReleaseError()
            releaseMiniWgt(appId)
        }
    }

    /**
     * On 7.1 and below the release runs synchronously and callback runs only if releaseFailed
     * stayed false. Otherwise the SDK reports through its callback: code 1 runs callback, and any
     * other code sends a warning and records an error without running callback.
     */
    fun releaseMiniWgt(selectId: String, callback: (() -> Unit)? = null) {

        val config = UniMPReleaseConfiguration()
        config.wgtPath = wgtDir + selectId + ".wgt"

        if (below71()) {
            releseWgtBelow71(selectId, config)
            if (!releaseFailed) {
                XLLog.d(logTag, "releaseMiniWgt succeed below 7.1")
                callback?.invoke()
            }
            return
        }
        DCUniMPSDK.getInstance().releaseWgtToRunPath(
            selectId, config
        ) { code, info ->
            if (code == 1) {
                XLLog.dwMini(logTag, "资源释放完成")
                callback?.invoke()
            } else {
                XLLog.dwMini(logTag, "releaseMiniWgt 资源释放失败")
                Ding.warning("资源释放失败 $info")
                recordReleaseError()
            }
        }
    }

    // 7.1及以下手动解压wgt到运行目录
    fun releseWgtBelow71(
        selectId: String, config: UniMPReleaseConfiguration
    ) {
        // Clears the result of an earlier run before this one checks the package.
        releaseFailed = false

        val wgtFile = File(config.wgtPath)
        val logBuilder = java.lang.StringBuilder()
        XLLog.d(logTag, "releseWgtBelow71 start... $wgtFile")
        // The path must name an existing regular file ending in ".wgt"; otherwise the release is
        // marked failed.
        if (!wgtFile.exists() || !wgtFile.isFile || !config.wgtPath.endsWith(".wgt")) {
            XLLog.d(logTag, "releaseWgtBelow71 file not exists")
            releaseFailed = true
            return
        }

        // miniPath is the apps path followed by selectId; xmlPath is miniPath, a separator and
        // BaseInfo.APP_WWW_FS_DIR, which is where the package is unzipped.
        val miniPath = logBuilder.append(initAppsPath()).append(selectId).toString()
        val xmlPath = miniPath + DeviceInfo.sSeparatorChar + BaseInfo.APP_WWW_FS_DIR
        XLLog.d(logTag, "releseWgtBelow71 [miniPath= $miniPath] [xmlPath= $xmlPath]")

        // An existing run folder is deleted first, so old files do not mix with the new unzip; a
        // failed delete stops the release.
        if (File(miniPath).exists()) {
            try {
                XLLog.d(logTag, "releseWgtBelow71 delete miniPath")
                DHFile.deleteFile(miniPath)
            } catch (e: Exception) {
                XLLog.e(logTag, "releaseWgtBelow71 delete miniWgt failed ${e.message}", e)
                releaseFailed = true
            }
        }

        if (releaseFailed) {
            return
        }

        // The unzip runs only when no password is set or the file is not an encrypted zip. An
        // encrypted package with a password is neither unzipped nor marked failed.
        if (TextUtils.isEmpty(config.password) || !Zip4JUtil.isEncryptedZip(wgtFile)) {
            try {
                XLLog.d(logTag, "releaseWgtBelow71 unzip wgt.")
                ZipUtils.upZipFile(wgtFile, xmlPath)
            } catch (e: IOException) {
                XLLog.e(logTag, "releaseWgtBelow71 unzipFile failed ${e.message}")
                releaseFailed = true
            }
        }
        if (releaseFailed) {
            return
        }

        // This check only writes a log line; a missing config file does not set releaseFailed.
        if (File(xmlPath + BaseInfo.sConfigXML).exists()) {
            XLLog.d(logTag, "releaseWgtBelow71 success!")
        }
    }

    /**
     * Creates the cache and wgt folders if needed. A package already in the wgt folder is released
     * first; if there is none, the copy from assets is released.
     */
    fun readyDir() {
        val initDir = File(application.cacheDir.path)
        if (!initDir.exists()) {
            initDir.mkdirs()
        }
        val wgtFolder = File(wgtDir)
        if (!wgtFolder.exists()) {
            wgtFolder.mkdirs()
        }

        XLLog.dwMini(logTag, "开始进入wgt包准备检查")
        // check cache
        val forEvaluateWgt = File(wgtDir + appId + ".wgt")
        if (forEvaluateWgt.exists()) {
            XLLog.dwMini(logTag, "cache目录下有文件")
            releaseMiniWgt(appId)
        } else {
            val fromAssets =
                FileUtils.copyAssetsToDir(application, "$appId.wgt", "$appId.wgt", wgtDir)
            XLLog.dwMini(logTag, "cache无文件，兜底：复制assets文件到cache下 $fromAssets")
            if (File(fromAssets).exists()) {
                releaseMiniWgt(appId)
            } else {
                XLLog.dwMini(logTag, "复制底包失败")
            }
        }
    }

    /**
     * Releases the package through the SDK without the 7.1 check, then opens the app with its
     * default page in the callback. A failure code does nothing.
     */
    fun launchDebug(cnt: Context) {
        val config = UniMPReleaseConfiguration()
        config.wgtPath = wgtDir + appId + ".wgt"
        DCUniMPSDK.getInstance().releaseWgtToRunPath(
            appId, config
        ) { code, info ->
            if (code == 1) {
                "资源释放完成".toastDebug()
                try {
                    DCUniMPSDK.getInstance().openUniMP(cnt, appId)
                    launch = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    launch = false
                }
            }
        }
    }
}
