/*
 * Maps each share channel to a single bit so one integer can choose which channels to show;
 * getShowItem tests every entry's bit against that integer and returns the matches in declaration
 * order.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.doctor.R

/**
 * 分享渠道
 */
enum class ShareFlavorEnum(val flavor: String, val content: String, val drawable: Int, val id: Int) {

    /*生成海报*/
    POSTER("SavePoster", "生成海报", R.drawable.load_poster, 1 shl 5), // 32
    /*通讯录患者*/
    CONTACT("Patients","通讯录患者", R.drawable.share_contact, 1 shl 4), // 16
    /*微信好友*/
    Wechat("WxChat", "微信好友", R.drawable.share_wechat, 1 shl 3), //8
    /*微信朋友圈*/
    Moment("WxMoment","微信朋友圈", R.drawable.share_moment, 1 shl 2), //4
    /*复制链接*/
    LINK("CopyLink","复制链接", R.drawable.share_link, 1 shl 1), //2
    /*保存到相册*/
    ALBUM("SaveToAlbum", "保存到相册", R.drawable.save_img, 1); //1

    companion object {
        /**
         * 根据启用的值获取可显示的分享渠道
         */
        fun getShowItem(showNum: Int): ArrayList<ShareFlavorEnum> {
            val list = ArrayList<ShareFlavorEnum>()
            values().forEach {
                // Infix and binds tighter than ==, so an entry is kept when its bit is set:
                // showNum 10 (8+2) gives Wechat and LINK, and 0 gives an empty list.
                if (showNum and it.id == it.id){
                    list.add(it)
                }
            }
            return list
        }
    }
}
