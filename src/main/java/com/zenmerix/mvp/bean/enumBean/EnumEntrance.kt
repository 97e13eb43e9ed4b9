/*
 * Identifies where a history record is opened from, by string key and integer value 0 to 9.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 历史病历打开来源
 */
enum class EnumEntrance(val key: String, val value: Int) {
    ENTRANCE_UNDEFINED("undefined", 0),//未指定
    ENTRANCE_AGAIN("again", 1),//再次开方
    ENTRANCE_CONTACT("contact", 2),//联系人
    ENTRANCE_IM("im", 3),//连续互动
    ENTRANCE_WECHAT("wechat", 4),//微信问诊
    ENTRANCE_PHONE("phone", 5),//电话问诊
    ENTRANCE_DRAFT("draft", 6),//草稿
    ENTRANCE_VIDEO("video", 7),//视频
    ENTRANCE_MEET("meet", 8) ,//面诊
    /**
     * Differs from ENTRANCE_WECHAT only by key and value.
     */
    ENTRANCE_H5_INQUIRT("h5Inquiry", 9)//微信问诊
}
