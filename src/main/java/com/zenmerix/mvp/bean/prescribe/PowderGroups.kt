package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 存储粉剂配置model
 */
data class PowderGroups(val external: List<External>, val orally: List<Orally>) : Serializable
