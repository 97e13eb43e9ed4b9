/*
 * Holds the mini program a share opens; ShareBean carries it as miniProgramParams, which defaults
 * to null.
 */
package com.zenmerix.mvp.bean.share

class MiniParams(
    val path: String,
    val userName: String,
    var hdThumbImage: String, //分享缩略图值
    var webpageUrl: String= "https://app.example",//默认微信默认原样式为空时使用该链接
    val type:Int=0,//跳转小程序类型:0=正式版,1=开发版,2=体验版
    val description:String=""
) : java.io.Serializable {
}
