/*
 * Declares the handlers for chat function buttons. They cover goto navigation actions, sending a
 * booking, picture or article, and presenterRequest. gotoViewMore receives a list of ChatButton
 * items.
 */
package com.zenmerix.doctor.chat

import com.zenmerix.doctor.models.ChatButton

interface FunctionCallback {
    fun gotoViewMore(ar: List<ChatButton>)
    fun gotoGuidance()

    /**
     * 求助同事
     */
    fun presenterRequest()

    /**
     * 问诊小结
     */
    fun gotoReply()

    /**
     * 申请回复
     */
    fun gotoApplyComment()

    /**
     * 停止接诊
     */
    fun gotoEndConsult()

    /**
     * 查看对话摘要
     */
    fun gotoDiagnosis()

    /**
     * 重置问诊
     */
    fun gotoResetInquiry()

    /**
     * 设置诊室
     */
    fun gotoMenuSet()

    /**
     * 免费语音
     */
    fun gotoFreePhone()

    /**
     * 一元视频
     */
    fun gotoVideo()

    /**
     * 预定
     */
    fun sendBooking()

    /**
     * 图文报告
     */
    fun sendPic()

    /**
     * 科普文章
     */
    fun sendArticle()

    /**
     * 专科问诊
     */
    fun gotoTicket()

    /**
     * 费用退回
     */
    fun gotoRefund()
}
