/*
 * Downloads images by URL either into a folder under the app's cache or into a fixed subfolder of
 * the public Pictures directory, and can register them with the system gallery. The entry points
 * first derive a file name from the URL, checking the write-storage permission where they need it.
 * They then either reuse a file already on disk or hand the URL to DownloadManager with an
 * observer that reports the outcome. downloadImage is the shared core behind dl, dlImgByUrl and
 * dlInternalImgByUrl, and it reports through a callback. dlImgExternal has its own path into
 * picDir and only shows toasts.
 */
package com.zenmerix.doctor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.retrofit.FileDownLoadObserver
import com.zenmerix.doctor.retrofit.util.DownloadManager
import java.io.File
import java.io.FileNotFoundException
import pub.devrel.easypermissions.EasyPermissions
import com.zenmerix.basemodule.utils.ToastUtil

class PicDownloadKit {

    companion object {
        //保存图片所在的目录
        @JvmField
        val picDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "示例应用"
        )

        fun fileNameFromUrl(url: String): String {
            var url = url
            if (url.contains("?")) {
                url = url.split("?")[0]
            }
            return url.substring(url.lastIndexOf("/") + 1, url.length)
        }

        /**
         * Matches the extension anywhere in the name, ignoring case, so "A.JPG" passes. "x.jpeg"
         * fails because ".jpg" is not a substring of ".jpeg".
         */
        fun isMediaFile(filename: String): Boolean {
            return (filename.contains(".jpg", ignoreCase = true) ||                    filename.contains(".png", ignoreCase = true) ||                    filename.contains(".mp4", ignoreCase = true) ||                    filename.contains(".3gp", ignoreCase = true) ||                    filename.contains(".mov", ignoreCase = true))


        }

        /**
         * The stored name is always fileBaseName plus ".jpg", whatever the real format. The file
         * lives in getPersistDir, so a later call with the same base name finds it there.
         */
        fun downloadImage(
            url: String,
            fileBaseName: String,
            context: Context,
            save: Boolean = false,
            toast: Boolean = false,
            toastStr: String = "下载成功，可在手机相册查看",
            callback: (File?) -> Unit
        ) {
            val persistDir = getPersistDir(context)
            val filename = "$fileBaseName.jpg"
            val file = File(persistDir, filename)
            // Any existing file counts as complete and is reused without downloading. On this path
            // the toast comes before the callback, and the gallery insert comes after it.
            if (file.exists()) {
                if (toast) {
                    ToastUtil.showCenter(context.applicationContext, toastStr)
                }
                callback(file)
                if (save == true) {
                    // If the insert throws, a failure toast shows and the method returns without
                    // the scan broadcast. The callback has already received the file by then.
                    try {
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver, file.absolutePath, filename, null
                        )
                    } catch (e: FileNotFoundException) {
                        ToastUtil.showCenter(context.applicationContext, "保存失败，插入失败")
                        e.printStackTrace()
                        return
                    }
                    //发送广播
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(
                                "file://" + file.absolutePath
                            )
                        )
                    )
                }
                return
            }

            // On a miss, exactly one of the three result methods below runs. Two of them pass null
            // to the callback, and the success method passes the downloaded file.
            DownloadManager.download(url, persistDir.path, filename,
                object : FileDownLoadObserver<File?>() {
                    override fun onDownError() {
                        ToastUtil.showCenter(context.applicationContext, "下载失败请重试")
                        callback(null)
                    }

                    override fun onDownLoadFail(throwable: Throwable) {
                        ToastUtil.showCenter(context.applicationContext, "下载失败请重试")
                        callback(null)
                    }

                    // The callback runs before any gallery work. When save is true, toastStr is
                    // shown after a successful insert even if toast is false. The resource string
                    // is only used when save is false and toast is true.
                    override fun onDownLoadSuccess(file: File?) {
                        callback(file)
                        if (save) {
                            try {
                                MediaStore.Images.Media.insertImage(
                                    context.contentResolver,
                                    file?.absolutePath,
                                    filename,
                                    null
                                )
                            } catch (e: FileNotFoundException) {
                                ToastUtil.showCenter(context.applicationContext, "保存失败，插入失败")
                                e.printStackTrace()
                                return
                            }
                            ToastUtil.showCenter(context.applicationContext, toastStr)
                        } else if (toast) {
                            ToastUtil.showCenter(context.applicationContext,
                                context.resources.getString(R.string.toastSaveSuccess)
                            )
                        }
                    }

                    override fun onProgress(progress: Int, total: Long) {
                    }
                })
        }

        /**
         * The millisecond timestamp already ends in ".jpg", and downloadImage adds another. For
         * example, 1700000000000 becomes "1700000000000.jpg.jpg". Calls made in different
         * milliseconds therefore never reuse each other's file.
         */
        fun dl(url: String, cnt: Context, callback: (File?) -> Unit) {
            downloadImage(url, "${System.currentTimeMillis()}.jpg", cnt, callback = callback)
        }

        /**
         * 下载图片
         * @param url 图片的url
         * @param cnt 调用函数的上下文，例如，activity
         * @param callback 回调，如果下载成功，回调里的file不为null
         *
         */
        fun dlImgByUrl(
            url: String,
            cnt: Context,
            update: Boolean = false,
            toast: Boolean = false,
            toastStr: String = "下载成功，可在手机相册查看",
            callback: (File?) -> Unit
        ) {
            // Without the permission, the method only asks for it and never calls callback. cnt
            // must then be an Activity, or the cast throws ClassCastException.
            if (EasyPermissions.hasPermissions(cnt, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val filename = fileNameFromUrl(url)
                // This removes only the last extension, because downloadImage appends ".jpg"
                // itself. For example, "pic.png" becomes "pic" and is stored as "pic.jpg", while
                // "a.b.c" becomes "a.b".
                val basename = if (filename.contains(".")) {
                    // 去除扩展名
                    filename.substringBeforeLast(".")
                } else filename
                // update is passed as downloadImage's save flag.
                downloadImage(url, basename, cnt, update, toast, toastStr, callback)
            } else {
                EasyPermissions.requestPermissions(
                    cnt as Activity,
                    cnt.resources.getString(R.string.permission_write),
                    Constants.REQUEST_WRITE_EXTERNAL,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        /**
         * [dlImgByUrl] into the app's own persist dir only: it asks for no storage permission, so
         * any context will do (the application's too). The file comes back through callback, or
         * null when the download failed.
         */
        fun dlInternalImgByUrl(
            url: String,
            cnt: Context,
            update: Boolean = false,
            toast: Boolean = false,
            callback: (File?) -> Unit
        ) {
            val filename = fileNameFromUrl(url)
            val basename = if (filename.contains(".")) filename.substringBeforeLast(".") else filename
            // toastStr is left at downloadImage's default, so a save shows that text.
            downloadImage(url, basename, cnt, update, toast, callback = callback)
        }

        /**
         * 下载图片到保存相册的目录
         * @param imgUrl 图片路径
         * @param cnt 调用函数的上下文
         * @param successStr 下载成功显示的文字
         * @param failToastStr 下载失败显示的文字
         */
        fun dlImgExternal(
            imgUrl: String, cnt: Context, successStr: String = "已保存至相册", failToastStr: String = "下载失败请重试"
        ) {
            // 获取读写权限
            if (!EasyPermissions.hasPermissions(cnt, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // As in dlImgByUrl, this returns after the request, and cnt must be an Activity
                // here.
                EasyPermissions.requestPermissions(cnt as Activity
                    , cnt.resources.getString(R.string.permission_write), Constants.REQUEST_WRITE_EXTERNAL, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                // Empty strings fall back to the defaults, so callers can pass "" to keep the
                // standard texts.
                val sstr = if (successStr.isEmpty()) "已保存至相册" else successStr
                val fstr = if (failToastStr.isEmpty()) "下载失败请重试" else failToastStr
                val picDir = picDir
                var filename = fileNameFromUrl(imgUrl)
                // Names without a known media extension get ".jpg" appended. For example, "avatar"
                // becomes "avatar.jpg" and "photo.webp" becomes "photo.webp.jpg".
                filename = if (isMediaFile(filename)) {
                    filename
                } else {
                    "$filename.jpg"
                }
                val file = File(picDir, filename)
                // An existing file only produces a toast; it is not downloaded again or rescanned.
                if (file.exists()) {
                    ToastUtil.showCenter(cnt.applicationContext, "图片已下载")
                } else {
                    DownloadManager.download(imgUrl, picDir.path,filename,
                        object : FileDownLoadObserver<File?>() {

                            override fun onDownError() {
                                //下载失败
                                ToastUtil.showCenter(cnt.applicationContext,fstr)
                            }

                            override fun onDownLoadFail(throwable: Throwable) {
                                //下载失败
                                ToastUtil.showCenter(cnt.applicationContext,fstr)
                            }

                            // The scan broadcast makes the media scanner index the new file under
                            // picDir, so it shows up in the album.
                            override fun onDownLoadSuccess(file: File?) {
                                //下载完成，file就是下载好的文件
                                // 扫描sd卡中图片
                                cnt.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + file?.absolutePath))
                                )
                                ToastUtil.showCenter(cnt.applicationContext, sstr)
                            }

                            override fun onProgress(progress: Int, total: Long) {

                                //progress为当前下载进度，total为文件总长度
                            }
                        }
                    )
                }
            }
        }

        /**
         * Builds cacheDir/filesdown/persist, creating each level if it is missing. The result of
         * mkdirs is not checked. Because the folder sits in the app cache, the system may delete
         * its files when storage runs low, which empties downloadImage's reuse check.
         */
        fun getPersistDir(context: Context): File {
            val filedir = File(context.cacheDir, "filesdown")
            if (!filedir.exists()) {
                filedir.mkdirs()
            }
            val picdir = File(filedir, "persist")
            if (!picdir.exists()) {
                picdir.mkdirs()
            }
            return picdir
        }
    }
}
