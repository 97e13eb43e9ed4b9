/*
 * Builds a poster by loading a header image, a QR code image and a large image into the poster
 * layout at the same time in the caller's scope. Once all three are in place, it saves the
 * layout's root view as a picture file. It then clears the host group and opens a dialog that
 * shows the saved file with rounded corners.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.ImageLoader
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutPosterBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SaveToAlbumPosterTask(
    private val binding: LayoutPosterBinding,
    private val context: Context,
    private val name: String,
    private val group: ViewGroup,
    private val headUrl: String,
    private val loader: ImageLoader,
    private val qrUrl: String,
    private val image: String
) {
    suspend fun run(scope: CoroutineScope) {
        val headJob = scope.async {
            loadHeaderImage(context, headUrl, binding, loader)
        }
        val qrJob = scope.async {
            PicGenerateKit.getImg(
                context,
                qrUrl,
                binding.imgCard,
                loader,
                false
            )
        }
        val imageJob = scope.async {
            PicGenerateKit.getImg(
                context,
                image,
                binding.imgBigGoods,
                loader,
                true
            )
        }
        // Saving waits for all three jobs so that every image is in the picture. If a job fails,
        // await rethrows the error here and nothing is saved.
        headJob.await()
        qrJob.await()
        imageJob.await()
        // The current time in milliseconds is added to the name, so each save gets a new file
        // name.
        val posterFile = PicGenerateKit.saveToPic(
            binding.root, context, -1, true, msg = "已保存到手机相册",
            fName = "${name}_${System.currentTimeMillis()}"
        )
        // The group is cleared only after saveToPic returns.
        group.removeAllViews()
        // Nothing was saved (no permission yet, or the write failed): no preview.
        if (posterFile == null) return
        // The dialog inflates layout_big_goods, and the custom listener passes its root to
        // loadPosterImage.
        DialogBuilder(context)
            .setShowClosedBtn(true, 0)
            .setLayoutId(R.layout.layout_big_goods)
            .setCustomListener { root ->
                loadPosterImage(context, posterFile, root)
            }
            .create().show()
    }

    companion object {

        /**
         * Finds poster_view in the dialog root and loads the file into it, with the x12 dimension
         * in pixels used as the radius for all four corners.
         */
        @JvmStatic
        fun loadPosterImage(context: Context, posterFile: File, root: View) {
            val posterImg = root.findViewById<ImageView>(R.id.poster_view)
            val cornerSize = ResKit.getDimenPixel(com.zenmerix.amap.R.dimen.x12)
            ImgLoadUtil.loadFileSquareWithCorner(
                context,
                posterFile,
                posterImg,
                cornerSize,
                cornerSize,
                cornerSize,
                cornerSize
            )
        }
    }
}
