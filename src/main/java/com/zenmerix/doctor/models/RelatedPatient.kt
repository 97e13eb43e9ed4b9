package com.zenmerix.doctor.models

/**
 * @param relateList: 话题关联患者列表
 */
data class RelatedPatient(
    val relateList: List<Relate>?
)
