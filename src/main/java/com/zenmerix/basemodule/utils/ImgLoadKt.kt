/*
 * Picture loading that the ImageView extensions don't cover: a GIF played through once.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenmerix.basemodule.constants.ImgUrlParams

object ImgLoadKt {

    /** Loads the GIF at [url] into [imageView] and plays it once, stopping on its last frame. */
    fun loadGifOnce(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).asGif().load(ImgUrlParams.joinCustomParams(url))
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    resource?.setLoopCount(1)
                    return false
                }
            })
            .into(imageView)
    }
}
