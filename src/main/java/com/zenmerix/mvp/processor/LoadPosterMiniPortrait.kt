/*
 * Suspends while PicGenerateKit.getImg loads headUrl into the poster's mini portrait view with the
 * given image loader.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import coil.ImageLoader
import com.zenmerix.doctor.databinding.LayoutPosterBinding
import com.zenmerix.doctor.utils.PicGenerateKit

suspend fun loadPosterMiniPortrait(
    context: Context,
    headUrl: String,
    binding: LayoutPosterBinding,
    loader: ImageLoader
) {
    PicGenerateKit.getImg(
        context,
        headUrl,
        binding.imgMiniPortrait,
        loader
    )
}
