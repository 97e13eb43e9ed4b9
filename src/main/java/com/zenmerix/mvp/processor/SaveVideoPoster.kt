/*
 * Fills an album video binding's header and QR images at the same time, then saves its root view
 * as an image and clears the host group.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.view.ViewGroup
import coil.ImageLoader
import com.zenmerix.doctor.databinding.AlbumVideoBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun saveVideoPoster(
    binding: AlbumVideoBinding,
    context: Context,
    name: String,
    group: ViewGroup,
    headUrl: String,
    loader: ImageLoader,
    qrUrl: String
) {
    // coroutineScope returns only after both loads finish; a failure cancels the other load and
    // propagates, so nothing is saved.
    coroutineScope {
        // A QR from an earlier call is not left on the view while the new one loads.
        binding.imgQR.setImageDrawable(null)
        val deferreds = arrayOf(async {
            PicGenerateKit.getImg(
                context,
                headUrl,
                binding.imgHeader,
                loader
            )
        }, async {
            PicGenerateKit.getImg(
                context,
                qrUrl,
                binding.imgQR,
                loader,
                false
            )
        })
        // map awaits each deferred in turn, so both results are in before the save.
        deferreds.map {
            it.await()
        }
    }
    PicGenerateKit.saveToPic(
        binding.root,
        context,
        -1,
        true,
        "保存图片成功",
        "${name}_${System.currentTimeMillis()}"
    )
    group.removeAllViews()
}
