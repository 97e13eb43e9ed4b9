/*
 * Plain data holder pairing nullable call, doctor and patient ids with an integer status.
 */
package com.zenmerix.mvp.bean.video

data class VideoCallInfoBean(
    val callId: String?,
    val doctorId: String?,
    val patientId: String?,
    val callStatus: Int
)
