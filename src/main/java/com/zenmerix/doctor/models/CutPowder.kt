/*
 * Mutable model for a powder prescription built on CutParent, with every field nullable and null
 * until assigned.
 */
package com.zenmerix.doctor.models

class CutPowder : CutParent() {
    var prescType: String? = null
    var makeMethodLabel: String? = null
    var usageType: Int? = null
    var meshNumber: String? = null
    var taboos: String? = null
    var expected: String? = null
    var times: String? = null
    var courseNum: String? = null
    var courseNumCeiling: String? = null // 服用周期疗程最大值
    var gramNum: String? = null
    var dailyNum: String? = null
    /**
     * Holds herb entries of the type declared in CutHerbPresc.
     */
    var herbInfos: List<CutHerbPresc.HerbInfosBean>? = null
    var packageIdLabel: String? = null
}
