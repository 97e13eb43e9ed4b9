/*
 * Builds an invite poster from a JSON object and is passed around as a function value. Each call
 * posts the build to the main looper after 10 ms. The build inflates the poster layout into the
 * given group, sets the name, and loads the header and QR images at the same time on a main-thread
 * coroutine. Once both loads finish, it saves the poster view through PicGenerateKit, clears the
 * group and shows a dialog with the saved file.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.ImageLoader
import com.google.gson.JsonObject
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutInvitePosterBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PosterCallback(
    private val context: Context,
    private val group: ViewGroup,
    private val loader: ImageLoader
) : (JsonObject) -> Unit {
    override fun invoke(map: JsonObject) {
        postPosterBuild(map)
    }

    fun postPosterBuild(map: JsonObject) {
        // The build runs on the main thread, whatever thread invoke was called from, because it
        // adds views and inflates layouts.
        Handler(Looper.getMainLooper()).postDelayed({
            buildPoster(map,context,group,loader)
        },10)
    }

    companion object {
        fun buildPoster(map: JsonObject, context: Context, group: ViewGroup, loader: ImageLoader) {
            // The keys headUrl, name and qrUrl must all hold non-null values, or reading them
            // fails before any view is added.
            val headUrl = map.get("headUrl").asString
            val name = map.get("name").asString
            val qrUrl = map.get("qrUrl").asString
            val binding = LayoutInvitePosterBinding.inflate(LayoutInflater.from(context))
            // The group only hosts the poster so it can be laid out and rendered; it is emptied
            // again once the image is saved.
            group.addView(binding.root)
            binding.tvName.text = "${name}医生"
            // A new scope is created for each build and is not kept, so nothing here cancels it.
            CoroutineScope(Dispatchers.Main).launch {
                val deferreds = arrayOf(
                    async {
                        loadInviteHeader(
                            context,
                            headUrl,
                            binding,
                            loader
                        )
                    }, async {
                        // If qrUrl is empty, the QR load is skipped and this deferred completes at
                        // once with the poster's QR view left untouched.
                        if (!TextUtils.isEmpty(qrUrl)) {
                            loadInviteQr(
                                context,
                                qrUrl,
                                binding,
                                loader
                            )
                        }
                    }
                )
                // Both loads must finish before the snapshot; if either one throws, await rethrows
                // it, and saving, clearing and the dialog are all skipped.
                deferreds[1].await()
                deferreds[0].await()
                val file = PicGenerateKit.saveToPic(
                    binding.root,
                    context,
                    -1,
                    true,
                    "已保存到手机相册",
                    "${name}_${System.currentTimeMillis()}"
                )
                // removeAllViews drops every child of the group, not only this poster.
                group.removeAllViews()
                if (file == null) return@launch
                DialogBuilder(context)
                    .setShowClosedBtn(true, 0)
                    .setLayoutId(R.layout.layout_big_invite_poster)
                    .setCustomListener {
                        // The listener receives the dialog's inflated view and shows the saved
                        // file in poster_view with all four corner values at 0.
                        ImgLoadUtil.loadFileSquareWithCorner(context, file, it.findViewById(R.id.poster_view), 0, 0, 0, 0)
                    }.create()
                    .show()
            }
        }
    }
}
