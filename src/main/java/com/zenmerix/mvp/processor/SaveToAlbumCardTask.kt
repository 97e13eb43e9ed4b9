/*
 * Loads a header image and a QR code image into an album card layout at the same time. When both
 * have finished, it saves the layout's root view as a picture and clears the host group, without
 * showing a preview.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.view.ViewGroup
import coil.ImageLoader
import com.zenmerix.doctor.databinding.AlbumExternalTreatBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SaveToAlbumCardTask(
    private val binding: AlbumExternalTreatBinding,
    private val context: Context,
    private val name: String,
    private val group: ViewGroup,
    private val headUrl: String,
    private val loader: ImageLoader,
    private val qrUrl: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // The old QR image is removed before the new load starts, so a code from an earlier run
        // isn't left in the view.
        binding.ivQr.setImageDrawable(null)
        val headJob = scope.async {
            // The header uses getImg's default final argument, while the QR load passes false.
            PicGenerateKit.getImg(context, headUrl, binding.ivHeader, loader)
        }
        val qrJob = scope.async { PicGenerateKit.getImg(context, qrUrl, binding.ivQr, loader, false) }
        headJob.await()
        qrJob.await()
        PicGenerateKit.saveToPic(
            binding.root, context, -1, true, msg = "保存图片成功",
            fName = "${name}_${System.currentTimeMillis()}"
        )
        group.removeAllViews()
    }

}
