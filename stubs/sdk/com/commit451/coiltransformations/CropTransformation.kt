// Stand-in for coil-transformations' CropTransformation (com.commit451.coiltransformations, not
// served by the registry), for coil 1.x: scales the picture to cover the requested size and cuts
// that size out of it, keeping its top, centre or bottom. With the original size asked for, the
// picture keeps its own size.
package com.commit451.coiltransformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import coil.bitmap.BitmapPool
import coil.size.PixelSize
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max

class CropTransformation(private val cropType: CropType = CropType.CENTER) : Transformation {

    enum class CropType { TOP, CENTER, BOTTOM }

    override fun key(): String = "${CropTransformation::class.java.name}-$cropType"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val width = if (size is PixelSize) size.width else input.width
        val height = if (size is PixelSize) size.height else input.height
        val scale = max(width / input.width.toFloat(), height / input.height.toFloat())
        val scaledWidth = input.width * scale
        val scaledHeight = input.height * scale
        val left = (width - scaledWidth) / 2f
        val top = when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (height - scaledHeight) / 2f
            CropType.BOTTOM -> height - scaledHeight
        }
        val output = pool.get(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(
            input, null, RectF(left, top, left + scaledWidth, top + scaledHeight),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return output
    }
}
