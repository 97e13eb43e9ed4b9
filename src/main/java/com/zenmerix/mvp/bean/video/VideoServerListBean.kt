/*
 * Holds one row of a video service list: patient detail, mode and type codes, timing values, call
 * status and message state. Each instance also serves as a Comparator that orders rows by
 * startTime ascending.
 */
package com.zenmerix.mvp.bean.video

import com.zenmerix.im.model.Message

import java.util.Comparator

class VideoServerListBean(
    var detail: PatientInfo,
    val mode: Int,
    val type: Int,
    val nowTime: Long,
    var nowTimeCopy: Long,
    val startTime: Long,
    val callAheadMinutes: Int,
    val serNumber: String,
    var prompt: String,
    var reserveTime: String,
    var callStatus: Int,
    val orderType: Int,
    val remindFlag: Int,
    val sortTimeMillis: Long,
    val patientSelectedTimeFlag: Boolean,
    val conversation:Boolean,
    val showMsgContent:Message?,
    val unReadNum: Int,
    var unread: Boolean,
) : Comparator<VideoServerListBean> {

    fun isByAliPay(): Boolean {
        // Yields true only when patientSource is non-null and exactly "ALIPAY". The match is
        // case-sensitive, and a null source falls through to false.
        return (detail.patientSource?.equals("ALIPAY")) ?: false
    }

    class PatientInfo(
        val orderId: String,
        val topicId: String,
        val patientId: String,
        val snapshotId: String,
        val name: String,
        val age: String,
        val gender: String,
        val headUrl: String,
        val source: String,
        val inquiryUrl: String,
        val label: String,
        val labelColor: String,
        var online: Boolean,
        val patientSource: String?,
    )

    /**
     * Reads only the two arguments, never the receiver's fields. For example, startTime 1000
     * against 2000 returns -1, and equal values return 0.
     */
    override fun compare(o1: VideoServerListBean, o2: VideoServerListBean): Int {
        return if (o1.startTime > o2.startTime) {
            1
        } else if (o1.startTime == o2.startTime) {
            0
        } else {
            -1
        }
    }
}
