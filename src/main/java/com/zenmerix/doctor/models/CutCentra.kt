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
    /**
     * The setter is private, so code outside CutCentra can read useMethod but never assign it.
     */
    var useMethod: String? = null
        private set
    var times: String? = null

    var herbInfos: List<CutHerbPresc.HerbInfosBean>? = null
}
