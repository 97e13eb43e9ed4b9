package com.zenmerix.doctor.models

import androidx.annotation.Keep

/**
 * 中药库存不足数据
 *
 * @param herbName 中药名称
 * @param herbId   中药Id
 * */
@Keep
data class HerbLackBean(val herbId: String? = "", val herbName: String? = "")
