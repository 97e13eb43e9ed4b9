package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

/**
 * 此类用于装饰Section的信息
 **/
@Keep
data class Section(val header: String, val subList: List<Sub>)
