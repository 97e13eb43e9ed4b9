/*
 * Glide-based loading helpers for a possibly-null ImageView. Every URL goes through
 * ImgUrlParams.joinCustomParams first, so host replacement and the shared query parameters apply.
 * load builds the Glide request here, while loadCircle, loadNoDefault and the plain GIF path hand
 * off to ImgLoadUtil. loadGif with a positive delay uses reflection on internal fields of
 * GifDrawable and the Glide decoder to rewrite every frame's delay. If that fails, it falls back
 * to the plain GIF load.
 */
@file:JvmName("ImageViewKt")

package com.zenmerix.basemodule.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zenmerix.basemodule.constants.ImgUrlParams
import com.zenmerix.basemodule.utils.ImgLoadUtil
import java.lang.reflect.Field

/**
 * 加载图片
 */
fun ImageView?.load(
    url: String?, option: RequestOptions? = null, transform: BitmapTransformation? = null
) {
    this?.let {
        if (transform == null) {
            // Without an explicit option, ImgLoadUtil.squareOption applies, and the 15000 ms
            // timeout caps the fetch in both branches.
            Glide.with(it.context).load(ImgUrlParams.joinCustomParams(url)).apply(option ?: ImgLoadUtil.squareOption).timeout(15000).into(
                it
            )
        } else {
            // Same request as the branch above, with the given BitmapTransformation added.
            Glide.with(it.context).load(ImgUrlParams.joinCustomParams(url)).apply(option ?: ImgLoadUtil.squareOption).transform(transform)
                .timeout(15000).into(it)
        }
    }
}

fun ImageView?.loadCircle(url: String?) {
    this@loadCircle?.let { ImgLoadUtil.loadDefaultCircle(it.context, url, it) }
}

fun ImageView?.loadGif(url: String, delay: Int = 0) {
    this?.run {
        // A delay of zero or less keeps the GIF's own frame timings and skips the reflection.
        if (delay > 0) {
            Glide.with(context).asGif().load(ImgUrlParams.joinCustomParams(url)).into(object : SimpleTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    try {
                        // These internal Glide field names are looked up by string. If one is
                        // missing, getDeclaredField throws, and the catch below loads the GIF
                        // normally.
                        val headerF: Field = StandardGifDecoder::class.java.getDeclaredField("header")
                        headerF.isAccessible = true
                        val frameF: Field = GifHeader::class.java.getDeclaredField("frames")
                        frameF.isAccessible = true

                        val stateF: Field = resource.javaClass.getDeclaredField("state")
                        stateF.isAccessible = true

                        var stateInstance: Class<*>? = null
                        // Finds the nested GifState class by its simple name. The return leaves
                        // only the current lambda call, so the scan carries on, but the match is
                        // kept.
                        resource.javaClass.declaredClasses.forEach {
                            if (it.simpleName == "GifState") {
                                stateInstance = it
                                return@forEach
                            }
                        }
                        stateInstance?.run {
                            //循环最里面取到state
                            val gifFrameLoaderF: Field = getDeclaredField("frameLoader")
                            gifFrameLoaderF.isAccessible = true

                            //循环取gifDecoder
                            val gifDecoderF: Field = gifFrameLoaderF.type.getDeclaredField("gifDecoder")
                            gifDecoderF.isAccessible = true
                            // Follows resource.state, then frameLoader, gifDecoder and header, to
                            // reach frames, the list of per-frame records.
                            val frames: List<*> = frameF.get(
                                headerF.get(
                                    gifDecoderF.get(gifFrameLoaderF[stateF.get(resource)])
                                )
                            ) as List<*>

                            for (frame in frames) {
                                frame?.run {
                                    val delayF: Field = javaClass.getDeclaredField("delay")
                                    delayF.isAccessible = true
                                    // Every frame gets the same delay, which overrides the
                                    // per-frame timing read from the file.
                                    delayF.set(this, delay)
                                }
                            }

                            // The drawable is set and started here because this SimpleTarget is
                            // not bound to the view.
                            setImageDrawable(resource)
                            resource.start()
                        }

                        // Falls back to a plain load when no GifState class was found.
                        stateInstance ?: ImgLoadUtil.loadGif(context, ImgUrlParams.joinCustomParams(url), this@run)

                    } catch (e: Exception) {
                        // Any reflection failure also ends in the plain load, and the requested
                        // delay is then ignored.
                        ImgLoadUtil.loadGif(context, ImgUrlParams.joinCustomParams(url), this@run)
                    }

                }
            })
        } else {
            ImgLoadUtil.loadGif(context, ImgUrlParams.joinCustomParams(url), this)
        }
    }
}

fun ImageView?.loadNoDefault(url: String?) {
    this@loadNoDefault?.let { ImgLoadUtil.loadNoDefault(it.context, url, it) }
}
