/*
 * Shows a bottom share dialog that lists share targets and carries out the one the user taps.
 * showNativeDialog builds the target list from showNum through ShareFlavorEnum.getShowItem, wraps
 * it and the share content in a ShareBean, and hands that to showDialog. Callers with an H5 page
 * can call showDialog directly with their own bean and WebView. The dialog's grid adapter routes a
 * tap to handleFlavorClick, which shares through ShareSDK with params from buildShareParams,
 * copies the link, saves the image, or opens contacts. The dialog and contactListener fields are
 * set by the show calls and read later from click and dismiss callbacks.
 */
package com.zenmerix.mvp.util

import com.zenmerix.basemodule.utils.DialogBuilder
import android.content.Context
import android.view.Gravity
import android.view.View.OnClickListener
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.Platform.ShareParams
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

import com.zenmerix.basemodule.utils.DialogHelper

class ShareUtil(val context: Context) {
  /**
   * Set in showDialog from the builder chain. The close and item-click lambdas read it only when
   * clicked, which is after that assignment has completed.
   */
  private lateinit var dialog: DialogHelper
  /**
   * Kept from the last showNativeDialog call. A direct showDialog call leaves any earlier value in
   * place.
   */
  private var contactListener: OnClickListener? = null
  private fun copyToClipboard(url: String) {
    ZhongYiBangUtil.goClipboard(context, url)
  }

  /**
   * Fills title, text and imagePath for every type, then adds only the fields the chosen share
   * type needs. An unknown type string falls back to a web page share.
   */
  private fun buildShareParams(bean: ShareBean, type: String): ShareParams {
    // 所有平台的属性都设置一次,Platform 内部将会根据平台特性选择所需的参数
    val sp = ShareParams().apply {
      title = bean.title
      text = bean.text
      imagePath = bean.imgPath
    }
    val shareType = when (type) {
      ShareTypeEnum.SHARE_TEXT.type     -> Platform.SHARE_TEXT // 纯文字 微信 可用  适用于 Mob 分享(text + title)
      ShareTypeEnum.SHARE_PIC.type      -> {
        sp.imageUrl = bean.imgUrl  // 分享 海报
        Platform.SHARE_IMAGE
      }
      ShareTypeEnum.SHARE_WEB.type      -> { // 链接分享
        sp.url = bean.webUrl
        sp.imageUrl = bean.thumbImage
        Platform.SHARE_WEBPAGE
      }
      ShareTypeEnum.SHARE_MINI.type     -> { // 小程序分享
        // A mini-program share requires miniProgramParams, and a null value throws here.
        val mini = bean.miniProgramParams!!
        sp.wxUserName = mini.userName
        sp.wxPath = mini.path
        sp.url = mini.webpageUrl
        sp.imageUrl = mini.hdThumbImage // 这里是封面  上面是 缩略图
        sp.wxMiniProgramType = mini.type // release(default)\test\preview
        Platform.SHARE_WXMINIPROGRAM
      }
      ShareTypeEnum.SHARE_VIDEO.type    -> { // 视频分享
        sp.url = bean.webUrl
        sp.imageUrl = bean.thumbImage
        Platform.SHARE_VIDEO
      }
      else                              -> Platform.SHARE_WEBPAGE
    }
    sp.shareType = shareType
    return sp
  }

  /**
   * 构建 平台实体集合
   */
  private fun buildFlavors(
    showFlavorsAvatar: Int,
    wxShareType: String,
    momentShareType: String
  ): ArrayList<FlavorType> {
    return arrayListOf<FlavorType>().apply {
      // Each item takes its share type from the matching argument. Targets other than WeChat and
      // Moments get an empty share type, which is never read, because only those two reach
      // shareViaPlatform.
      ShareFlavorEnum.getShowItem(showFlavorsAvatar).forEach { shareFlavor ->
        val item = when (shareFlavor.flavor) {
          ShareFlavorEnum.Wechat.flavor -> FlavorType(
            shareFlavor.flavor,
            wxShareType,
            shareFlavor.content
          )
          ShareFlavorEnum.Moment.flavor -> FlavorType(
            shareFlavor.flavor,
            momentShareType,
            shareFlavor.content
          )
          else                          -> FlavorType(shareFlavor.flavor, "", shareFlavor.content)
        }
        add(item)
      }
    }
  }

  /**
   * Save image url to Album
   * 保存到相册 （只保存图片） 链接 H5 也会保存 图片路径
   */
  private fun saveImageToAlbum(imgUrl: String, param: AlbumParams?) {
    // Null album params become empty toast strings.
    PicDownloadKit.dlImgExternal(
      imgUrl,
      context,
      param?.successToastStr ?: "",
      param?.errorToastStr ?: ""
    )
  }

  /**
   * Flavors not listed below do nothing.
   */
  private fun handleFlavorClick(shareBean: ShareBean, flavorType: FlavorType) {
    when (flavorType.flavor) {
      ShareFlavorEnum.Wechat.flavor,
      ShareFlavorEnum.Moment.flavor -> shareViaPlatform(shareBean, flavorType)
      // The link option copies webUrl.
      ShareFlavorEnum.LINK.flavor   -> copyToClipboard(shareBean.webUrl)
      ShareFlavorEnum.ALBUM.flavor  -> saveImageToAlbum(shareBean.imgUrl, shareBean.saveToAlbum)
      ShareFlavorEnum.CONTACT.flavor -> {
        // With an activitySource, the contact option opens SendToGroupActivity. Otherwise it falls
        // back to contactListener, which is given a null view.
        shareBean.activitySource?.also {
          SendToGroupActivity.jumpIntent(context, "fromShareUrl", it)
        } ?: this.contactListener?.onClick(null)
      }
    }
  }

  private fun shareViaPlatform(shareBean: ShareBean, flavorType: FlavorType) {
    // Any flavor other than Moments is shared to WeChat friends.
    val platform = when (flavorType.flavor) {
      ShareFlavorEnum.Wechat.flavor -> ShareSDK.getPlatform(Wechat.NAME)
      ShareFlavorEnum.Moment.flavor -> ShareSDK.getPlatform(WechatMoments.NAME)
      else                          -> ShareSDK.getPlatform(Wechat.NAME)
    }
    // 注意 回调本活动
    platform.share(buildShareParams(shareBean, flavorType.shareType))
    platform.platformActionListener = ShareToastListener(context)
    // The missing-client toast comes after the share call, in addition to it.
    if (!platform.isClientValid) {
      Toast.makeText(context, context.getString(com.zenmerix.im.R.string.noWXClient), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * 外部调用的 点击分享 方法
   * @param shareBean 分享实体  @internal showDimmingView 控制 是否需要分享 view 的黑色半透明背景
   */
  fun showDialog(shareBean: ShareBean, webView: WebView? = null) {
    // Set by any item click, so the dismiss listener can tell a chosen share from a cancel.
    var shared = false
    dialog = DialogBuilder(context)
      .setCloseClickRight(true)
      .setRightClickListener {
        dialog.dismiss()
      }
      .setLayoutId(R.layout.dialog_share_config)
      .setCustomListener { v ->
        val tvTitle = v.findViewById<TextView>(R.id.tv_dialog_title)
        val recyclerView = v.findViewById<RecyclerView>(R.id.recycler)
        // Columns are capped at four. For example, seven flavors give four columns and two rows,
        // while three give three columns. GridLayoutManager needs a span count of at least one, so
        // flavors must hold at least one item.
        val count = if (shareBean.flavors.size > 4) 4 else shareBean.flavors.size
        val itemWidth =
          recyclerView.resources.getDimension(com.zenmerix.im.R.dimen.x24).toInt() // sampleForShare_dialog_item_width
        val horizontalSpace =
          recyclerView.resources.getDimension(com.zenmerix.im.R.dimen.x19).toInt() // sampleForShare_dialog_recyclerview_padding_margin
        val verticalSpace =
          recyclerView.resources.getDimension(com.zenmerix.im.R.dimen.x6).toInt() // sampleForShare_dialog_recyclerview_vertical_margin
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, count)
        // The click lambda sets shared first, then handles the tap, then dismisses. The dismiss
        // that follows therefore skips the H5 cancel callback.
        recyclerView.adapter = ShareAdapter(recyclerView.context, shareBean.flavors) {
          shared = true
          handleFlavorClick(shareBean, it.tag as FlavorType)
          dialog.dismiss()
        }
        recyclerView.addItemDecoration(
          GridSpacingItemDecoration(
            0,
            count,
            horizontalSpace,
            verticalSpace,
            verticalSpace,
            verticalSpace,
            horizontalSpace,
            0,
            itemWidth
          )
        )
        // The title comes from the bean for both native and H5 callers.
        tvTitle.text = shareBean.dialogTitle
      }
      .setWidthPercentage(1.0)
      .setDialogGravity(Gravity.BOTTOM)
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setDialogStyle(if (shareBean.showDimmingView) com.zenmerix.im.R.style.dialog else com.zenmerix.im.R.style.dialogNoDim)
      .create()
      .show()
    // This runs on every dismiss; the H5 cancel callback fires only when no flavor was clicked.
    dialog.dialog.setOnDismissListener {
      // 取消时 h5 回调
      if (!shared) shareBean.cancelCallbackName?.also { cancelBack ->
        webView?.evaluateJavascript("javascript:$cancelBack", null)
      }
    }
  }

  /**
   * @param contactListener 联系人回调 分享页
   */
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
    thumbImage: String = "", // 链接 视频分享 大图
    miniProgramParams: MiniParams? = null,
    albumParams: AlbumParams? = null,
    contactListener: OnClickListener
  ) {
    // Stored for the contact option, which reads it when the item is clicked.
    this.contactListener = contactListener
    // Both WeChat share types are fixed into the flavor items here, and shareViaPlatform later
    // passes them to buildShareParams.
    val flavorsShow = buildFlavors(showNum, wxShareType, momentShareType)
    val shareBean = ShareBean(
      flavorsShow, dialogTitle, shareTitle, shareText, imgUrl, webUrl,
      imgPath, thumbImage, miniProgramParams, albumParams
    )
    // No WebView is passed, so native dialogs never run an H5 cancel callback.
    showDialog(shareBean)
  }
}
