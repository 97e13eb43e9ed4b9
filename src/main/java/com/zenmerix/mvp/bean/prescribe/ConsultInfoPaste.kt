/*
 * Extends the shared dosage data with optional additions and package details that the constructor
 * leaves null, while all six constructor arguments pass straight to the parent.
 */
package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.editherb.InputHerb
import java.io.Serializable

/**
 * 膏方相关信息
 */
class ConsultInfoPaste(
    herbInfos: List<InputHerb>,
    weightMulti: Double,
    weightMultiCeiling: Double,
    weightTip: String,
    dailyNum: String,
    gramNum: String,
) : ConsultInfoEstimated(herbInfos, weightMulti, weightMultiCeiling, weightTip, dailyNum, gramNum),
    Serializable {
    var addition: List<AccessoryBean>? = null
    var packageInfo: PackageInfo? = null
    var packageInfoGroups: List<PackageInfo>? = null
}
