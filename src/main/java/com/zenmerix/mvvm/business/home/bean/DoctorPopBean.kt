package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Description : DoctorPopBean
 */
@Keep
data class DoctorPopBean(
        val label: List<String>?, //标签列表
        val verifyDescription: String?, //荣誉职位玩法介绍
        val needPop: Boolean, //是否需要弹窗
        val reservist: Boolean?, //是否是后备护士
        val enterNoviceVillage: Boolean?, //是否加入新手村
        val notGetAwardNotice: Boolean? //是否未领取奖励通知
) : Serializable
