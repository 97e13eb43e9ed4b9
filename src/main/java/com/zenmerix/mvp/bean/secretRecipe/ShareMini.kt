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
): Parcelable
