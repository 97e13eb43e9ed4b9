package com.zenmerix.mvp.bean.appointmentMeeting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describe:预约的线下见面
 */
@Parcelize
class MeetingInfoBean(val age: String, val name: String, val sex: String, val meetType: Int, val meetTypeLabel: String, val canEdit: Boolean, val meetTime: String, val meetAddr: String, val addressId: String,val warmPrompt:List<WarmPrompt>):Parcelable
