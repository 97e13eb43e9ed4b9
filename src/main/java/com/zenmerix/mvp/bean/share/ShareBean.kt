package com.zenmerix.mvp.bean.share

/**
 * Only flavors is required; text fields default to empty and nullable fields to null, where a null
 * saveToAlbum means saving as an image is unsupported.
 */
class ShareBean(
    val flavors: List<FlavorType>,  //自定义分享样式并设置样式顺序
    val dialogTitle: String = "",//自定义分享弹窗上方标题
    val title: String = "", //标题
    val text: String = "",//描述
    val imgUrl: String = "",//分享缩略图：HTTP url，会先展示本图，下载完成后替换为高清图
    val webUrl: String = "",//网页地址
    val imgPath: String = "",//截屏素材图片分享高清图
    val thumbImage: String = "",//截屏素材图片分享缩略图
    val miniProgramParams: MiniParams?=null,
    val saveToAlbum: AlbumParams? = null,//是否支持保存为图片，不支持为null
    val successToast: String = "",//轻提示,包含分享成功,分享失败，取消分享
    val activitySource: String?=null,
    val cancelCallbackName:String?=null,//分享长按保存取消回调
    val showDimmingView: Boolean = true
) {
}
