package com.zenmerix.mvp.bean.share

/**
 * 推广工作室列表 item bean
 */
data class ShareExtraStudioBean(
        val roomName: String,
        val roomAddr: String,
        val priceAndDuration: String
)
