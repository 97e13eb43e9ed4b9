/*
 * Holds the home page head area data: background, welcome and notice texts, doctor info and home
 * page counts.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

/**
 * Text fields default to an empty string and nextFlushTime defaults to -1 when omitted.
 */
@Keep
data class HeadAreaInfo(
    val backPicture: String? = "",
    val welcomeMessage: String? = "",
    val nextFlushTime: Long = -1,
    val doctorInfo: DoctorInfo,
    val day: Boolean,
    val nameConfig: NameConfigBean?,
    val backgroundColor: BackgroundColor?,
    val furtherConsultNoticeContent: String? = "",
    val payHerbNoticeContent: String? = "",
    val uploadPrescriptionTip: String? = "",
    val prescFeeLimit: Long,
    val doctorHomePageShowInfo: HomePageDoctorDataBean
)
