/*
 * Extends CutParent with nullable mutable fields, a herb list of CutHerbPresc.HerbInfosBean and a
 * list of serializable AdditionBean entries.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

class CutHerbPaste : CutParent() {
    var courseNum: String? = null
    /**
     * Reads as "" while unset, so a read never returns null even though null can be stored.
     */
    var courseNumCeiling: String? = null
        get() = if (field == null) "" else field
    var dailyNum: String? = null
    var decoction: String? = null
    var gramNum: String? = null
    var packageIdLabel: String? = null
    var type: String? = null
    var taboos: String? = null
    var herbInfos: List<CutHerbPresc.HerbInfosBean>? = null
    var addition: List<AdditionBean>? = null

    class AdditionBean : Serializable {
        var pid: String? = null
        var title: String? = null
        /**
         * Has a private setter, so only code inside AdditionBean can assign it.
         */
        var name: String? = null
            private set
        var weight: String? = null
    }
}
