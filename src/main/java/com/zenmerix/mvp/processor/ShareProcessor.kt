/*
 * Shares a thing of the app (a video service, goods, a ticket batch, an external-treatment service,
 * an article): asks the server for the share content of shareType (SharePresenter.getShareInfo with
 * the caller's params) and shows it in the bottom share sheet. Sending to patients opens the
 * group/patient pickers with the caller's extension data (ShareInfoHandler.onShareClick); saving
 * to the album or as a poster asks the server for the poster's values (getShareAlbumParam) and
 * draws the poster of that share type in the caller's container, saves it and shows it. Without a
 * container the sheet's own album choice (downloading the share image) stays. Written from its
 * callers; only the members they use are here.
 */
package com.zenmerix.mvp.processor

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.ImageLoader
import com.google.gson.JsonObject
import com.zenmerix.doctor.databinding.AlbumExternalTreatBinding
import com.zenmerix.doctor.databinding.AlbumVideoBinding
import com.zenmerix.doctor.databinding.LayoutInvitePosterBinding
import com.zenmerix.doctor.databinding.LayoutPosterBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.function.share.SharePresenter
import com.zenmerix.mvp.util.EnhancedExtraShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShareProcessor {

    /**
     * params go to the server as the query (with shareType); extensionData goes with a send to
     * patients. success runs once a share went out, shareCallBack is told the way chosen, and
     * sendClickArea names the page for the poster tracks.
     */
    fun share(
        context: Context,
        shareType: String,
        container: ViewGroup?,
        params: Map<String, Any?>? = null,
        extensionData: Map<String, Any?>? = null,
        success: (() -> Unit)? = null,
        shareCallBack: ((ShareFlavorEnum) -> Unit)? = null,
        sendClickArea: String = ""
    ) {
        val sendParams = HashMap<String, Any?>(params ?: emptyMap())
        val extraParams = extensionData?.let { HashMap<String, Any?>(it) }
        getShareInfo(context, shareType, sendParams) { bean ->
            val poster = container?.let { ShareBeanCallback(context, it, bean, sendClickArea) }
            EnhancedExtraShareUtil(context).showDialogExtra<ViewBinding>(
                shareBean = bean,
                extraViewBinding = null,
                extraViewListener = null,
                contactListener = View.OnClickListener {
                    ShareInfoHandler.onShareClick(bean, context, shareType, extraParams, sendParams, success, it)
                },
                albumListener = poster,
                shareSuccessCallback = success,
                buryCallback = shareCallBack,
                savePosterListener = poster
            )
        }
    }

    /**
     * As share, with extraBinding shown above the share ways; extraViewListener fills it from the
     * server's answer and dismissCallback runs when the sheet closes.
     */
    fun shareExtraView(
        context: Context,
        shareType: String,
        container: ViewGroup,
        params: Map<String, Any?>?,
        extensionData: Map<String, Any?>?,
        success: (() -> Unit)?,
        extraBinding: ViewBinding,
        extraViewListener: ((ShareBean) -> Unit)?,
        dismissCallback: (() -> Unit)?,
        buryCallback: ((ShareFlavorEnum) -> Unit)?,
        sourceTag: String = ""
    ) {
        val sendParams = HashMap<String, Any?>(params ?: emptyMap())
        getShareInfo(
            context, shareType, sendParams, ShareInfoHandler(
                context, extraBinding, extraViewListener, buryCallback, shareType,
                extensionData?.let { HashMap<String, Any?>(it) }, sendParams, success,
                dismissCallback, container, sourceTag
            )
        )
    }

    private fun getShareInfo(
        context: Context,
        shareType: String,
        params: HashMap<String, Any?>,
        callback: (ShareBean) -> Unit
    ) {
        val query = java.util.HashMap<String, Any>()
        params.forEach { (k, v) -> if (v != null) query[k] = v }
        query["shareType"] = shareType
        SharePresenter(context).getShareInfo(query) { bean ->
            if (!(context is Activity && context.isFinishing)) callback(bean)
        }
    }

    /** The album or poster choice of the share sheet: the poster of the bean's share type. */
    fun doShare(context: Context, data: Any?, group: ViewGroup, shareType: String, bean: ShareBean, sourceTag: String) {
        showQrcodeResultPoster(context, data, group, shareType, bean, sourceTag)
    }

    /**
     * Asks the server for the poster's values (head, name, QR code, picture) of shareType and
     * draws the poster in container: a video card (1), a goods poster (3), an external-treatment
     * card (5), else the doctor's QR poster; it is saved to the album and, for the posters, shown.
     */
    fun showQrcodeResultPoster(
        context: Context,
        data: Any?,
        container: ViewGroup,
        shareType: String,
        bean: ShareBean,
        sourceTag: String
    ) {
        val type = shareType.toIntOrNull() ?: bean.shareType
        SharePresenter(context).getShareAlbumParam(type, bean.activityName) { album ->
            if (context is Activity && context.isFinishing) return@getShareAlbumParam
            drawPoster(context, container, type, album)
        }
    }

    private fun drawPoster(context: Context, group: ViewGroup, type: Int, album: JsonObject) {
        fun str(key: String) = album.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
        val loader = ImageLoader.Builder(context).allowHardware(false).build()
        val inflater = LayoutInflater.from(context)
        group.removeAllViews()
        when (type) {
            1 -> {
                val binding = AlbumVideoBinding.inflate(inflater)
                group.addView(binding.root)
                binding.tvName.text = str("name")
                binding.tvDepartment.text = "${str("office")} ${str("title")}".trim()
                CoroutineScope(Dispatchers.Main).launch {
                    saveVideoPoster(binding, context, str("name"), group, str("headUrl"), loader, str("qrUrl"))
                }
            }
            3 -> {
                val binding = LayoutPosterBinding.inflate(inflater)
                group.addView(binding.root)
                binding.tvDocName.text = str("name")
                binding.tvTitleGoods.text = str("goodsName")
                binding.tvPrice.text = str("price")
                CoroutineScope(Dispatchers.Main).launch {
                    SaveToAlbumPosterTask(
                        binding, context, str("name"), group, str("headUrl"), loader,
                        str("qrUrl"), str("image")
                    ).run(this)
                }
            }
            5 -> {
                val binding = AlbumExternalTreatBinding.inflate(inflater)
                group.addView(binding.root)
                binding.tvDoctorName.text = str("name")
                binding.tvDoctorTitle.text = str("title")
                binding.tvPrice.text = str("price")
                binding.tvDuration.text = str("duration")
                CoroutineScope(Dispatchers.Main).launch {
                    SaveToAlbumCardTask(
                        binding, context, str("name"), group, str("headUrl"), loader, str("qrUrl")
                    ).run(this)
                }
            }
            else -> PosterCallback(context, group, loader).invoke(album)
        }
    }
}

/** The doctor's head into the goods poster's portrait. */
suspend fun loadHeaderImage(context: Context, headUrl: String, binding: LayoutPosterBinding, loader: ImageLoader) {
    loadPosterMiniPortrait(context, headUrl, binding, loader)
}

/** The doctor's head into the QR poster. */
suspend fun loadInviteHeader(context: Context, headUrl: String, binding: LayoutInvitePosterBinding, loader: ImageLoader) {
    PicGenerateKit.getImg(context, headUrl, binding.ivHeader, loader)
}

/** The QR code into the QR poster, uncropped. */
suspend fun loadInviteQr(context: Context, qrUrl: String, binding: LayoutInvitePosterBinding, loader: ImageLoader) {
    PicGenerateKit.getImg(context, qrUrl, binding.ivQr, loader, false)
}
