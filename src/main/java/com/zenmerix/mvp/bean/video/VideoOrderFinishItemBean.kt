/*
 * Holds one entry of a finished list: patient detail, texts, diagnoses, a label and a refund flag.
 */
package com.zenmerix.mvp.bean.video

class VideoOrderFinishItemBean(
    val detail: VideoServerListBean.PatientInfo,
    val durationText: String,
    val endText: String,
    val inquiryUrlButtonInGray: Int,
    val diagnosis: List<VideoDiagnosis>,
    val labelName: String,
    val labelColor: String,
    val refund: Boolean,
    val startTime: Long,
)
