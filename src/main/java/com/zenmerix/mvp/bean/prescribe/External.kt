package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 外用相关的配置model
 */
data class External(val makeMethod: MakingMethod, val packageGroups: List<MakingMethod>, val specGroups: List<MeshInfo>) : Serializable
