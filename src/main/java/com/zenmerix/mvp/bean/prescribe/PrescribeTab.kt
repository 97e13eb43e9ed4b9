package com.zenmerix.mvp.bean.prescribe

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 诊断tab
 */
@Keep
data class PrescribeTab(
        val tabName:String,//Tab名称
        val initDiagnosisId: String,//诊断id
        val active:Boolean//是否选中

) :Serializable
