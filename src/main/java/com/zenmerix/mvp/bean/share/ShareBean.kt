package com.zenmerix.mvp.bean.share

/**
 * What a share panel offers and sends, as the server's getShareWechatContent answers it (Gson
 * fills it; every field has a default). A null saveToAlbum means saving as an image is not
 * offered. The urls are var because the panel swaps their host for a reachable one first.
 */
class ShareBean(
    val flavors: List<FlavorType> = emptyList(),  //自定义分享样式并设置样式顺序
    val dialogTitle: String = "",//自定义分享弹窗上方标题
    val title: String = "", //标题
    val text: String = "",//描述
    var imgUrl: String = "",//分享缩略图：HTTP url，会先展示本图，下载完成后替换为高清图
    var webUrl: String = "",//网页地址
    val imgPath: String = "",//截屏素材图片分享高清图
    var thumbImage: String = "",//截屏素材图片分享缩略图
    val miniProgramParams: MiniParams?=null,
    val saveToAlbum: AlbumParams? = null,//是否支持保存为图片，不支持为null
    val successToast: String = "",//轻提示,包含分享成功,分享失败，取消分享
    val activitySource: String?=null,
    val cancelCallbackName:String?=null,//分享长按保存取消回调
    val showDimmingView: Boolean = true,
    /** A picture made on the phone (a card) to save or send, by its file path. */
    val localUrl: String = "",
    /** A poster made on the phone to share, by its file path. */
    val coverImagePath: String = "",
    /** The kind of content shared (the server's share type, e.g. 3 goods, 4 tickets, 11 articles). */
    val shareType: Int = 0,
    /** Where the share started, passed on to the send screens when set. */
    val shareScene: String? = null,
    /** The group-notice kind checked before sending to groups. */
    val checkGroupNoticeType: Int = 0,
    /** Send straight to chosen patients instead of choosing groups first. */
    val directChoosePatient: Boolean = false,
    /** What the sent message carries (its fields depend on shareType). */
    val extra: Any? = null,
    /** The name of the shared thing for the send tracks. */
    val activityName: String = ""
) : java.io.Serializable
