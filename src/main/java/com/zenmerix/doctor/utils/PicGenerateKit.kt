package com.zenmerix.doctor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import com.zenmerix.doctor.R
import com.zenmerix.im.util.ImageUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import pub.devrel.easypermissions.EasyPermissions
import com.zenmerix.basemodule.utils.ToastUtil

class PicGenerateKit {

    companion object {
        /**
         * Generated images go to "cache", kept apart from the "persist" dir used for downloads.
         */
        fun getGenerateCacheDir(context: Context): File {
            val filedir = File(context.cacheDir, "filesdown")
            if (!filedir.exists()) {
                filedir.mkdirs()
            }
            val picdir = File(filedir, "cache")
            if (!picdir.exists()) {
                picdir.mkdirs()
            }
            return picdir
        }

        /**
         * 将view渲染成bitmap
         */
        fun viewToBitmap(v: View, targetWidth: Int): Bitmap? {
            // The view must already be measured. Bitmap.createBitmap throws if either measured
            // size is 0.
            val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)

            val c = Canvas(b)
            v.draw(c)

            // -1 means keep the measured size.
            if (targetWidth == -1) {
                return b
            }
            // The height keeps the aspect ratio with integer division: 1080x1920 at width 540
            // gives 540*1920/1080 = 960.
            val height = targetWidth * v.measuredHeight / v.measuredWidth
            return ImageUtil.resizeBitmap(b, targetWidth, height)
        }

        fun saveBitmap(b: Bitmap, context: Context, insertIntoGallery: Boolean): File? {
            val picdir = getGenerateCacheDir(context)
            // The name comes from the current millisecond, so two saves in the same millisecond
            // write to the same file.
            val filename = System.currentTimeMillis().toString() + ".jpg"
            val file = File(picdir, filename)
            try {
                val out = FileOutputStream(file)
                b.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: FileNotFoundException) {
                ToastUtil.showCenter(context.applicationContext, "保存失败，找不到文件")
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                ToastUtil.showCenter(context.applicationContext, "保存失败，输出流异常")
                e.printStackTrace()
                return null
            }

            // The file on disk remains, but a failed insert still makes this method return null.
            if (insertIntoGallery) {
                try {
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver, file.absolutePath, filename, null
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return null
                }

                ToastUtil.showCenter(context.applicationContext, "图片保存成功")
            }
            return file
        }

        /**
         * Uses the full measured size, inserts into the gallery and discards the returned file.
         */
        fun save(view: View, cnt: Context) {
            saveToPic(view, cnt)
        }

        /**
         * 生成处方图片，并提供存储到相册的功能，如果没有设置存储则默认存内部存储
         * @param  view 用户生成图片的View
         * @param  cnt 上下文
         * @param  targetWidth 图片的目标宽度，为-1则生成原图大小
         * @param  update 存储到相册，默认为true
         */
        fun saveToPic(view: View, cnt: Context, targetWidth: Int = -1, update: Boolean = true): File? {
            // 获取读写权限
            if (!EasyPermissions.hasPermissions(cnt, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The caller gets null at once, and nothing is saved after the permission is later
                // granted.
                EasyPermissions.requestPermissions(
                    cnt as Activity,
                    cnt.resources.getString(R.string.permission_write), 2003,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return null
            } else {
                val bitmap = viewToBitmap(view, targetWidth) ?: return null
                val file = saveBitmap(bitmap, cnt, update)
                // The bitmap is recycled after it is written, so it cannot be reused once this
                // returns.
                bitmap.recycle()
                return file
            }
        }
    }
}
