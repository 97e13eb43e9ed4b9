/*
 * Shows a bottom share panel and carries out the choice made in it. showNativeDialog builds the
 * choices ("flavors") and a ShareBean, then calls showDialog. A click there calls share, which
 * reports the choice to buryCallback and either hands album or poster to the panel's own listeners
 * or falls through to handleFlavorClick. That in turn sends WeChat or Moments shares through
 * ShareSDK, copies links, saves images or opens the contact path. Subclasses set the protected
 * listeners before the panel is used.
 */
package com.zenmerix.mvp.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.SendToGroupActivity
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.adapter.share.ShareAdapter
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.enumBean.ShareTypeEnum
import com.zenmerix.mvp.bean.share.AlbumParams
import com.zenmerix.mvp.bean.share.FlavorType
import com.zenmerix.mvp.bean.share.MiniParams
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration

import share.callback.ShareToastListener

import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper

open class EnhancedShareUtil(val context: Context) {

    /**
     * Assigned only in showDialog. The close and item-click lambdas read it later, after
     * assignment.
     */
    protected lateinit var dialog: DialogHelper

    /** Called for "send to patients" (set by the panel that opens this share). */
    protected var contactListener: View.OnClickListener? = null

    /** Called for "save to album" instead of downloading imgUrl, when set (posters made here). */
    protected var albumListener: ((Any?) -> Unit)? = null

    /** Called for "save poster", when set. */
    protected var savePosterListener: ((Any?) -> Unit)? = null

    /** Called once a WeChat share went out. */
    protected var shareSuccessCallback: (() -> Unit)? = null

    /** Told which way the doctor chose to share, for the tracks. */
    protected var buryCallback: ((shareFlavorEnum: ShareFlavorEnum) -> Unit)? = null

    fun buildShareParams(bean: ShareBean, shareType: String): Platform.ShareParams {
        val sp = Platform.ShareParams()
        sp.title = bean.title
        sp.text = bean.text
        sp.imagePath = bean.imgPath
        // Picks the ShareSDK type and fills just the fields that type needs, shadowing the string
        // parameter. For example, SHARE_WEB with an empty imgUrl uses thumbImage as its picture.
        // Any unmatched type is sent as a webpage with only title, text and imagePath.
        val shareType = if (shareType == ShareTypeEnum.SHARE_TEXT.type) {
            Platform.SHARE_TEXT
        } else if (shareType == ShareTypeEnum.SHARE_PIC.type) {
            sp.setImageUrl(bean.imgUrl)
            Platform.SHARE_IMAGE
        } else if (shareType == ShareTypeEnum.SHARE_WEB.type) {
            sp.url = bean.webUrl
            val imgUrl = if (!bean.imgUrl.isNullOrEmpty()) {
                bean.imgUrl
            } else {
                bean.thumbImage
            }
            sp.setImageUrl(imgUrl)
            Platform.SHARE_WEBPAGE
        } else if (shareType == ShareTypeEnum.SHARE_MINI.type) {
            // Mini-program shares require miniProgramParams. A null there throws.
            val params = bean.miniProgramParams!!
            sp.wxUserName = params.userName
            sp.wxPath = params.path
            sp.url = params.webpageUrl
            sp.setImageUrl(params.hdThumbImage)
            sp.wxMiniProgramType = params.type
            Platform.SHARE_WXMINIPROGRAM
        } else if (shareType == ShareTypeEnum.SHARE_VIDEO.type) {
            sp.url = bean.webUrl
            sp.setImageUrl(bean.thumbImage)
            Platform.SHARE_VIDEO
        } else {
            Platform.SHARE_WEBPAGE
        }
        sp.shareType = shareType
        return sp
    }

    fun buildFlavors(
        showNum: Int,
        wxShareType: String,
        momentShareType: String
    ): ArrayList<FlavorType> {
        val shareFlavors = arrayListOf<FlavorType>()
        val flavors = ShareFlavorEnum.getShowItem(showNum)
        for (item in flavors) {
            // Only the WeChat and Moments entries carry a share type. Other flavors get an empty
            // string because they never reach buildShareParams.
            if (item.flavor == ShareFlavorEnum.Wechat.flavor) {
                shareFlavors.add(FlavorType(item.flavor, wxShareType, item.content))
            } else if (item.flavor == ShareFlavorEnum.Moment.flavor) {
                shareFlavors.add(FlavorType(item.flavor, momentShareType, item.content))
            } else {
                shareFlavors.add(FlavorType(item.flavor, "", item.content))
            }
        }
        return shareFlavors
    }

    private fun copyText(text: String) {
        ZhongYiBangUtil.goClipboard(context, text)
    }

    fun shareToWechat(bean: ShareBean, flavor: FlavorType) {
        // Any flavor other than Moments is sent to the WeChat chat platform.
        val plat = when (flavor.flavor) {
            ShareFlavorEnum.Wechat.flavor -> ShareSDK.getPlatform(Wechat.NAME)
            ShareFlavorEnum.Moment.flavor -> ShareSDK.getPlatform(WechatMoments.NAME)
            else -> ShareSDK.getPlatform(Wechat.NAME)
        }
        val sp = buildShareParams(bean, flavor.shareType)
        plat.share(sp)
        plat.platformActionListener = ShareToastListener(context)
        // A toast tells the user when ShareSDK reports no valid WeChat client.
        if (!plat.isClientValid) {
            Toast.makeText(context, context.getString(R.string.noWXClient), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One choice of the panel: tells the tracks which way was chosen, then shares that way.
     * Album and poster go to the panel's own listeners when it set them.
     */
    fun share(bean: ShareBean, type: FlavorType) {
        // A flavor that matches no enum entry is not reported to the tracking callback, but is
        // still handled below.
        ShareFlavorEnum.values().firstOrNull { it.flavor == type.flavor }?.let { buryCallback?.invoke(it) }
        when {
            // Without albumListener, an album choice falls through and imgUrl is downloaded in
            // handleFlavorClick.
            type.flavor == ShareFlavorEnum.ALBUM.flavor && albumListener != null -> albumListener?.invoke(bean)
            type.flavor == ShareFlavorEnum.POSTER.flavor && savePosterListener != null -> savePosterListener?.invoke(bean)
            else -> handleFlavorClick(bean, type)
        }
    }

    fun handleFlavorClick(bean: ShareBean, type: FlavorType) {
        // Flavors with no branch here, including poster when no listener is set, do nothing.
        when (type.flavor) {
            ShareFlavorEnum.Wechat.flavor, ShareFlavorEnum.Moment.flavor -> {
                shareToWechat(bean, type)
                // Fires as soon as shareToWechat returns, not on a result from the platform.
                shareSuccessCallback?.invoke()
            }
            ShareFlavorEnum.LINK.flavor -> {
                copyText(bean.webUrl)
            }
            ShareFlavorEnum.ALBUM.flavor -> {
                // The bean's saveToAlbum params supply only the toast texts for the download.
                saveImage(bean.imgUrl, bean.saveToAlbum)
            }
            ShareFlavorEnum.CONTACT.flavor -> {
                // With an activitySource, the group-sending screen opens. Otherwise the panel's
                // contact listener is called with a null view.
                if (bean.activitySource != null) {
                    SendToGroupActivity.jumpIntent(context, "fromShareUrl", bean.activitySource!!)
                } else {
                    contactListener?.onClick(null)
                }
            }
        }
    }


    /**
     * Saves a picture the screen drew to a file (the bean's localUrl, else its coverImagePath)
     * into the phone's album, with the params' toasts.
     */
    fun saveToAlbum(bean: ShareBean, params: AlbumParams?) {
        // An empty localUrl falls back to coverImagePath.
        val path = bean.localUrl.ifEmpty { bean.coverImagePath }
        // An empty path or missing file gives false without inserting. Any exception from
        // MediaStore also counts as failure.
        val saved = path.isNotEmpty() && java.io.File(path).exists() && try {
            android.provider.MediaStore.Images.Media.insertImage(
                context.contentResolver, path, java.io.File(path).name, null
            ) != null
        } catch (e: Exception) {
            false
        }
        // With null params, the toast text is empty.
        Toast.makeText(context, (if (saved) params?.successToastStr else params?.errorToastStr) ?: "",
            Toast.LENGTH_SHORT).show()
    }

    private fun saveImage(imgUrl: String, params: AlbumParams?) {
        // Null params give empty toast strings to the downloader.
        val successToastStr = params?.successToastStr ?: ""
        val errorToastStr = params?.errorToastStr ?: ""
        PicDownloadKit.dlImgExternal(imgUrl, context, successToastStr, errorToastStr)
    }

    fun showNativeDialog(
        showNum: Int,
        wxShareType: String,
        momentShareType: String,
        dialogTitle: String,
        shareTitle: String,
        shareText: String,
        imgUrl: String,
        webUrl: String,
        imgPath: String = "",
        thumbImage: String = "",
        miniProgramParams: MiniParams? = null,
        albumParams: AlbumParams? = null,
        contactListener: View.OnClickListener
    ) {
        // Stored on the instance, so it stays in use for later shares from this object.
        this.contactListener = contactListener
        val flavors = buildFlavors(showNum, wxShareType, momentShareType)
        val shareBean = ShareBean(
            flavors,
            dialogTitle,
            shareTitle,
            shareText,
            imgUrl,
            webUrl,
            imgPath,
            thumbImage,
            miniProgramParams,
            albumParams
        )
        showDialog(shareBean)
    }

    fun showDialog(shareBean: ShareBean, webView: WebView? = null) {
        // Shared by the item-click lambda and the dismiss listener to tell a chosen share from a
        // cancel.
        var shared = false
        // The close button's lambda reads dialog only when clicked, after this assignment
        // completes.
        dialog = DialogBuilder(context)
            .setCloseClickRight(true)
            .setRightClickListener { dialog.dismiss() }
            .setWidthPercentage(1.0)
            .setDialogGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setDialogStyle(if (shareBean.showDimmingView) R.style.dialog else R.style.dialogNoDim)
            .setLayoutId(R.layout.dialog_share_config)
            .setCustomListener { v ->
                val tv = v.findViewById<TextView>(R.id.tv_dialog_title)
                val recycler = v.findViewById<RecyclerView>(R.id.recycler)
                val flavors = shareBean.flavors
                // At most four columns. For example, 6 flavors give 4 columns over two rows, and 3
                // give a single row of 3. An empty list gives 0, which GridLayoutManager rejects.
                val span = if (flavors.size > 4) 4 else flavors.size
                val spaceHorizontal = recycler.resources.getDimension(R.dimen.x24).toInt()
                val spaceVertical = recycler.resources.getDimension(R.dimen.x19).toInt()
                val spaceTop = recycler.resources.getDimension(R.dimen.x6).toInt()
                recycler.layoutManager = GridLayoutManager(recycler.context, span)
                recycler.adapter = ShareAdapter(recycler.context, flavors) {
                    val fb = it.tag as FlavorType
                    // Set before dismiss() below, because dismissing runs the dismiss listener,
                    // which must already see the share as made.
                    shared = true
                    // share runs before dismiss, so handlers that open screens or toasts still use
                    // the panel's context while it is showing.
                    share(shareBean, fb)
                    dialog.dismiss()
                }
                recycler.addItemDecoration(
                    GridSpacingItemDecoration(
                        0,
                        span,
                        spaceVertical,
                        spaceTop,
                        spaceTop,
                        spaceTop,
                        spaceVertical,
                        0,
                        spaceHorizontal
                    )
                )
                // The title is filled inside the custom listener because the views exist only once
                // the layout is inflated.
                tv.text = shareBean.dialogTitle
            }
            .create()
            .show()
        // Runs on every dismissal: an item click, the close button, an outside touch or back. The
        // JS callback fires only when no item was clicked and both cancelCallbackName and webView
        // are present.
        dialog.dialog.setOnDismissListener {
            if (!shared) shareBean.cancelCallbackName?.let {
                // The cancel callback name is run as a javascript: URL. Without a webView nothing
                // is evaluated.
                val js = "javascript:$it"
                webView?.evaluateJavascript(js, null)
            }
        }
    }

}
