/*
 * Shows the app's name, version and footer details, and runs a manual update check that can
 * download and install a newer APK. On creation it asks for the about-us data and registers a
 * MsgCenter listener for download progress. Both network requests report through the shared
 * okHttpCallback into onSuccess and onError, which pick the handler by a substring of the request
 * URL. An update reply leads to showUpdateDialog. That either offers an already downloaded APK of
 * the same version or downloads a new one, then hands the file to InstallUtil. apkPath is saved
 * across recreation so the install-permission screens can still find the file afterwards.
 */
package com.zenmerix.doctor.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityAboutUsBinding
import com.zenmerix.doctor.models.AboutUsModel
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.retrofit.FileDownLoadObserver
import com.zenmerix.doctor.retrofit.util.DownloadManager
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.InstallUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.doctor.widgets.NumberProgressBar
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import com.zenmerix.mvp.util.FiveTapKit
import com.zhy.http.okhttp.OkHttpUtils

import com.zenmerix.basemodule.config.BaseConfig

import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show

import java.io.File

import org.json.JSONObject

import com.zenmerix.basemodule.utils.ToastUtil

class AboutUsActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Full local path of the update APK, set in showUpdateDialog and read back after the
     * install-permission flows; it stays null until an update dialog has been built.
     */
    var apkPath: String? = null
    var apkFileName: String? = null
    lateinit var shareDialog: DialogUtil

    /**
     * Bound to the view inside the current update dialog; the MsgCenter listener writes progress
     * into it, so it is null until a dialog exists.
     */
    var progressBar: NumberProgressBar? = null //更新apk下载的progressbar
    var viewLine: View? = null //更新下载完apk按钮分割Line

    private var binding: ActivityAboutUsBinding? = null
    private var msgListener: MsgListener? = null
    private val gson = Gson()

    companion object {
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    private fun getBinding(): ActivityAboutUsBinding {
        return checkNotNull(binding)
    }

    /**
     * Takes the text after the last "/" as the file name, e.g. "a/b/doctor-2.apk" gives
     * "doctor-2.apk"; the resource name is the fallback when the split yields no pieces.
     */
    private fun getApkFileName(urlStr: String): String {
        val regexSplit = Regex("/").split(urlStr)
        return if (regexSplit.isNotEmpty()) {
            regexSplit[regexSplit.size - 1]
        } else {
            resources.getString(R.string.updateApkName)
        }
    }

    /**
     * Runs on return from the unknown-sources settings screen and installs only if the user has
     * now allowed package installs; on versions below O nothing happens here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.GET_UNKNOWN_APP_SOURCES) {
            // Leaves early when the path cannot be parsed; the APK is addressed by the plain path
            // part of the saved string.
            val uri = Uri.parse(apkPath) ?: return
            val apkFile = File(uri.path)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val haveInstallPermission = packageManager.canRequestPackageInstalls()
                if (haveInstallPermission) {
                    //权限允许了，那么就可以开始安装了
                    InstallUtil.installApk(this, apkFile)
                } else {
                    ToastUtil.showCenterLong(this, "您未打开 [允许安装应用]，将无法自动更新\n可选择稍后在应用商店更新。")
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)

        apkFileName = resources.getString(R.string.updateApkName)
        // Download progress arrives through MsgCenter rather than the observer's onProgress,
        // possibly off the main thread, so the bar update is posted to the UI thread.
        msgListener = MsgListener { _, msg, args ->
            if (msg == "UPDATE_PROGRESS") {
                val bar = args[0] as Int
                runOnUiThread {
                    progressBar?.progress = bar
                }
            }
        }
        // Paired with the removal in onDestroy, so the global message centre does not keep calling
        // this destroyed activity.
        MsgCenter.addListener(msgListener!!, "UPDATE_PROGRESS")
        // Restores the APK path so a result arriving after recreation still points at the
        // downloaded file.
        if (savedInstanceState != null) {
            apkPath = savedInstanceState.getString("path")
        }

        // Picks the displayed app name and whether the WeChat line is shown by whether the channel
        // string contains "medpartner".
        if ("channel_doctor_oppo".contains("medpartner")) {
            getBinding().tvAppName.text = "小鹿医联体"
            getBinding().tvWeChat.gone()
        } else {
            getBinding().tvAppName.text = "小鹿中医医生版"
            getBinding().tvWeChat.show()
        }

        getBinding().tvVersion.text = "版本" + BaseConfig.VERSION
        //连续快速点击标题，发送切换通知
        getBinding().tvTitle.setOnClickListener {
            // Only when FiveTapKit reports the rapid tap sequence complete is the switch message
            // broadcast and confirmed with a toast.
            if (FiveTapKit.tapFinish(7, 2)) {
                MsgCenter.fireNull("UPDATE_SHOW_BD")
                ToastUtil.showCenter(applicationContext, "已切换")
            }
        }
        getBinding().layoutBack.setOnClickListener {
            finish()
        }
        // Both this request and the one below use the same callback, so their replies are told
        // apart by URL in onSuccess/onError.
        getBinding().layoutCheckUpdate.setOnClickListener {
            DoctorAPI.checkNewVersion(okHttpCallback)
            showProgressDialog()
        }
        //getAboutUs
        DoctorAPI.getAboutUs(okHttpCallback)
        showProgressDialog()
    }

    override fun onDestroy() {
        // Cancels only the about-us request; a version check still in flight is not cancelled
        // here.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/aboutUs")
        if (null != msgListener) {
            MsgCenter.remove(msgListener!!)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onError(json: JSONObject, url: String) {
        if (url.contains("v2/doctor/checkNewVersion")) {
            // For the version check, code "1002" means no newer version: the new-version badge is
            // hidden and the user is told the app is current. Every other error goes to the base
            // handling.
            if (json.optString("code") == "1002") {
                getBinding().tvNewTip.gone()
                ToastUtil.showCenter(applicationContext, "当前已是最新版本")
            } else {
                super.onError(json, url)
            }
        } else {
            super.onError(json, url)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtil.showCenter(applicationContext, "未能获取写入存储权限，无法自动更新新版本")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If install permission is granted, an existing APK at apkPath is installed. If it is
        // refused on O or later, the unknown-sources settings page is opened, and its result comes
        // back in onActivityResult.
        if (requestCode == Constants.REQUEST_INSTALL) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户允许改应用安装
                val uri = Uri.parse(apkPath)
                val apkFile = File(uri.path)
                if (apkFile.exists()) {
                    InstallUtil.installApk(this, apkFile)
                }
            } else {
                //用户拒绝了改应用安装
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val packageURI = Uri.parse("package:$packageName")
                    //注意这个是8.0新API
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    startActivityForResult(intent, Constants.GET_UNKNOWN_APP_SOURCES)
                    ToastUtil.showCenterLong(this, "请打开 [允许安装应用] ")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("path", apkPath)
    }

    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        // A missing "datas" object would make the field reads below fail. Storage permission is
        // requested before the dialog so the download can write to public storage.
        if (url.contains("v2/doctor/checkNewVersion")) {
            val data = json.optJSONObject("datas")
            val changeLog = data.optString("changeLog")
            val newerVersion = data.optString("newerVersion")
            val newerUrl = data.optString("newerUrl")
            requestStoragePermission()
            getBinding().tvNewTip.show()
            // Any exception thrown while building or showing the update dialog is caught and
            // dropped.
            try {
                showUpdateDialog(changeLog, newerVersion, true, newerUrl)
            } catch (e: Exception) {
            }
        } else if (url.contains("v2/doctor/aboutUs")) {
            val datas = json.optJSONObject("datas")
            // The about-us reply is mapped to AboutUsModel; a null result stops here, and hasNewer
            // "1" lights the badge without opening a dialog.
            val data = gson.fromJson(datas.toString(), AboutUsModel::class.java) ?: return
            if (data.hasNewer == "1") {
                getBinding().tvNewTip.show()
            }
            getBinding().tvWeChat.text = "微信公众号： ${data.footer.wechat}"
            getBinding().tvCopyright.text = data.footer.copyright
            getBinding().tvAgreement.setOnClickListener {
                BaseWebViewActivity.jumpIntent(this, data.footer.userAgreement)
            }
        }
    }

    /**
     * Asks for write-storage permission only when it is missing; with the annotation,
     * EasyPermissions calls this method again once the request is granted.
     */
    @AfterPermissionGranted(Constants.REQUEST_WRITE_EXTERNAL)
    private fun requestStoragePermission() {
        val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (!EasyPermissions.hasPermissions(this, writePermission)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_download),
                Constants.REQUEST_WRITE_EXTERNAL, writePermission
            )
        }
    }

    /**
     * Returns without showing anything when no update is flagged or the server gave no download
     * URL.
     */
    private fun showUpdateDialog(changeLog: String, newerVersion: String, updated: Boolean, newerUrl: String) {
        if (!updated || TextUtils.isEmpty(newerUrl)) {
            return
        }
        val path = Environment.getExternalStoragePublicDirectory("zenmerixDownload")
        //默认下载地址
        apkFileName = getApkFileName(newerUrl)
        apkPath = path.path + File.separator + apkFileName
        apkPath?.let {
            val file = File(it)
            val pm: PackageManager = packageManager
            // Reuses an existing file only if it is an .apk whose archive versionName equals
            // newerVersion. For example, with newerVersion "3.2.0" a file reporting "3.1.0" is
            // deleted and downloaded again, while a "3.2.0" file gets the install prompt and the
            // method returns.
            if (file.exists()) {
                if (!file.name.lowercase().endsWith(".apk")) {
                    file.delete()
                } else {
                    val info: PackageInfo? = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_ACTIVITIES)
                    if (null != info && !TextUtils.isEmpty(info.versionName) && info.versionName == newerVersion) {
                        DialogUtil(this, String.format(getString(R.string.new_version_tip), info.versionName), "忽略", "确定",
                            { onInstallClick(file) },
                            { onIgnoreClick() }).showCustomDialog()
                        return
                    } else {
                        file.delete()
                    }
                }
            }
            // The full update dialog is built fresh on each call, replacing shareDialog and the
            // progress views the listener writes to.
            shareDialog = DialogUtil(this, R.layout.dialog_update_version)

            val v = shareDialog.layout
            val tvUpdateTitle = v.findViewById<TextView>(R.id.tv_update_title)
            val btnCancel = v.findViewById<TextView>(R.id.btn_cancel)
            val btnOk = v.findViewById<TextView>(R.id.btn_ok)
            val tvChangeLog = v.findViewById<TextView>(R.id.tv_change_log)
            val btnsLayout = v.findViewById<LinearLayout>(R.id.layout_btns)
            progressBar = v.findViewById(R.id.number_progress_bar)
            viewLine = v.findViewById(R.id.view_line)
            tvUpdateTitle.text = "· 抢先升级到 $newerVersion 版本 ·"
            btnCancel.text = "稍后更新"
            btnOk.text = "立即体验"
            // Turns literal backslash-n pairs in the server's change log into real line breaks.
            val txt = changeLog.replace("\\n", "\n")
            tvChangeLog.text = txt
            btnCancel.setOnClickListener {
                shareDialog.dismiss()
            }
            // Starting the download hides the buttons and divider and shows the progress bar.
            // Every ending of the download dismisses the dialog, and only success goes on to
            // install.
            btnOk.setOnClickListener {
                viewLine?.gone()
                progressBar?.show()
                btnsLayout.gone()
                DownloadManager.download(newerUrl, path.absolutePath, apkFileName, object : FileDownLoadObserver<File>() {
                    override fun onDownError() {
                        shareDialog.dismiss()
                        ToastUtil.showCenter(applicationContext, "下载过程出错")
                    }

                    override fun onProgress(progress: Int, total: Long) {
                    }

                    override fun onDownLoadSuccess(file: File?) {
                        shareDialog.dismiss()
                        InstallUtil.installApk(this@AboutUsActivity, file as File?)
                    }

                    override fun onDownLoadFail(throwable: Throwable?) {
                        shareDialog.dismiss()
                        // A failure message is shown only when the throwable carries non-empty
                        // text; otherwise the dialog simply closes.
                        if (throwable != null && !TextUtils.isEmpty(throwable.message)) {
                            ToastUtil.showCenter(applicationContext, throwable.message)
                        }
                    }
                })
            }
            shareDialog.showCustomDialog()
        }
    }

    /**
     * Handler for the confirm button of the already-downloaded prompt, installing that same file.
     */
    private fun onInstallClick(apkFile: File) {
        InstallUtil.installApk(this, apkFile)
    }

    /**
     * The ignore button just lets the prompt close and leaves the downloaded file in place.
     */
    private fun onIgnoreClick() {
    }
}
