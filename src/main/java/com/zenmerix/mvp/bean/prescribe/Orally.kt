package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 口服相关的配置model
 */
data class Orally(val makeMethod: MakingMethod, val packageGroups: List<MakingMethod>, val specGroups: List<MeshInfo>) : Serializable
