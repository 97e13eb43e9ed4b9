package com.zenmerix.doctor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.im.util.ImageUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

        fun saveBitmap(b: Bitmap, context: Context, insertIntoGallery: Boolean): File? =
            saveBitmap(b, context, insertIntoGallery, "", "图片保存成功")

        /**
         * Writes b as a JPEG named name (the current millisecond when empty) into the cache dir
         * and, with insertIntoGallery, into the phone's album, toasting msg (when not empty).
         */
        fun saveBitmap(b: Bitmap, context: Context, insertIntoGallery: Boolean, name: String, msg: String): File? {
            val picdir = getGenerateCacheDir(context)
            // Without a name it comes from the current millisecond, so two saves in the same
            // millisecond write to the same file.
            val filename = (if (name.isEmpty()) System.currentTimeMillis().toString() else name) + ".jpg"
            val file = File(picdir, filename)
            try {
                FileOutputStream(file).use { out ->
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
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
                    ) ?: return null
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return null
                }

                if (msg.isNotEmpty()) ToastUtil.showCenter(context.applicationContext, msg)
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
        fun saveToPic(
            view: View, cnt: Context, targetWidth: Int = -1, update: Boolean = true,
            msg: String = "图片保存成功", fName: String = ""
        ): File? {
            // 获取读写权限
            if (!EasyPermissions.hasPermissions(cnt, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The caller gets null at once, and nothing is saved after the permission is later
                // granted.
                EasyPermissions.requestPermissions(
                    cnt as Activity,
                    cnt.resources.getString(R.string.permission_write), Constants.REQUEST_WRITE_EXTERNAL,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return null
            } else {
                val bitmap = viewToBitmap(view, targetWidth) ?: return null
                val file = saveBitmap(bitmap, cnt, update, fName, msg)
                // The bitmap is recycled after it is written, so it cannot be reused once this
                // returns.
                bitmap.recycle()
                return file
            }
        }

        /**
         * An image of view to share, kept in the cache dir as fileName.jpg (not put in the album).
         * shareType is the target width (-1: the view's own size); setTopMargin puts a white band
         * of a twentieth of the width above the picture.
         */
        fun saveToPic(view: View, context: Context, shareType: Int, setTopMargin: Boolean, fileName: String): File? {
            val drawn = viewToBitmap(view, shareType) ?: return null
            val bitmap = if (setTopMargin) {
                val margin = drawn.width / 20
                val padded = Bitmap.createBitmap(drawn.width, drawn.height + margin, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(padded)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(drawn, 0f, margin.toFloat(), null)
                drawn.recycle()
                padded
            } else drawn
            val file = saveBitmap(bitmap, context, false, fileName, "")
            bitmap.recycle()
            return file
        }

        /**
         * view as a bitmap of its measured size; null when it has no size yet.
         */
        fun generateImgByView(view: View): Bitmap? {
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
            return viewToBitmap(view, -1)
        }

        /**
         * Loads url with loader (cropped to a circle unless circle is false) and puts it in
         * imageView; returns when the image is there, or failed (then the view stays empty).
         */
        suspend fun getImg(context: Context, url: String?, imageView: ImageView, loader: ImageLoader, circle: Boolean = true) {
            if (url.isNullOrEmpty()) return
            val builder = ImageRequest.Builder(context).data(url).allowHardware(false)
            if (circle) builder.transformations(CircleCropTransformation())
            val result = loader.execute(builder.build())
            if (result is SuccessResult) {
                withContext(Dispatchers.Main) { imageView.setImageDrawable(result.drawable) }
            }
        }
    }
}
