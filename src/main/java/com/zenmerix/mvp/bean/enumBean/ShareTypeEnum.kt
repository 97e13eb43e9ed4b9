package com.zenmerix.mvp.bean.enumBean

/**
 * Each share kind carries its own distinct string code in type.
 */
enum class ShareTypeEnum (val type:String){

    // 纯文字
    SHARE_TEXT("text"),
    // 分享网页
    SHARE_WEB("webPage"),
    // 分享图片
    SHARE_PIC("pic"),
    // 分享小程序
    SHARE_MINI("miniProgram"),
    // 分享视频
    SHARE_VIDEO("video")
}
