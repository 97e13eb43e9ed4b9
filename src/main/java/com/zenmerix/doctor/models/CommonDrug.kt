package com.zenmerix.doctor.models

/**
 * enable is the only var, and changing it alters equals and hashCode.
 */
data class CommonDrug(
    val herbId: String,//药id
    val herbName: String, //药品名
    val multiLevels: String,//单味药分层
    val precious: String, //贵细
    var enable: Boolean
)
