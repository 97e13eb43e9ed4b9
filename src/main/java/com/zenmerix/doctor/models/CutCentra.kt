/*
 * Extends CutParent with mutable fields that all start null; herbInfos reuses
 * CutHerbPresc.HerbInfosBean for its herb list.
 */
package com.zenmerix.doctor.models

class CutCentra : CutParent() {
    var packageIdLabel: String? = null
    var courseNumCeiling: String? = null
    var prescType: String? = null

    var courseNum: String? = null
    var dailyNum: String? = null
    var gramNum: String? = null
    var makeMethod: Int? = null

    var taboos: String? = null
    var times: String? = null

    var herbInfos: List<CutHerbPresc.HerbInfosBean>? = null
}
