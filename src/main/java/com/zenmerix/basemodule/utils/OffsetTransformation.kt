/*
 * A Glide transformation that fits the picture to the target's width and shows it moved left by
 * x and up by y pixels (the home page's background sits under the title bar this way).
 */
package com.zenmerix.basemodule.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class OffsetTransformation(private val x: Int, private val y: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)
        val scale = outWidth.toFloat() / toTransform.width
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(-x.toFloat(), -y.toFloat())
        }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is OffsetTransformation && other.x == x && other.y == y

    override fun hashCode(): Int = ID.hashCode() * 31 * 31 + x * 31 + y

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$x,$y".toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.zenmerix.basemodule.utils.OffsetTransformation"
    }
}
