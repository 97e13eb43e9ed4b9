package com.zenmerix.mvp.bean.video

/**
 * 正在通话的信息
 */
data class CurrentCallInfoVO(
    val callId: String?,
    val orderId: String?,
    val duration: Long,//时长
    val extendStep: Long,//延长时长步长
    val lower: Long,//最低时长
    val inquiryUrl: String?,//问诊url

    val canExtend: Boolean?,//是否有权延长
    val topicId: String?,//云信topicId发送消息
    val calledTime: Long,//主叫话费时长
    val canCloseCamera: Boolean?,//医生是否可以关闭摄像头
    val countdown: Int,//   医生倒计时
)
