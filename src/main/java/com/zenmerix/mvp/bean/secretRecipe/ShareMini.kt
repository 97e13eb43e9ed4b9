package com.zenmerix.mvp.bean.secretRecipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling from the constructor properties, so each one must stay
 * parcelable.
 */
@Parcelize
data class ShareMini(
    val shareTitle:String,//菜单名称
    val shareContent:String,//菜谱名称 –分享标签
    val shareUrl:String,//菜谱H5分享页面
    val shareImgUrl:String,
    val wxUserName:String,//小程序管理ID
    val wxPath:String,//小程序的path
    val type:Int,//0正式版，1开发版，2体验版
    val shareAlbumImgUrl: String = "",//保存到相册的图片
    val shareWxImgUrl: String = "",//微信好友分享图
    val shareMomentsImgUrl: String = "",//朋友圈分享图
    val shareSecretImgUrl: String = "",//分享给患者页的缩略图
): Parcelable
