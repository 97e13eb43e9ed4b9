/*
 * Adds method, package and course fields to the shared dosage data, which stays in
 * ConsultInfoEstimated.
 */
package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.editherb.InputHerb
import java.io.Serializable

/**
 * Takes no weightTip argument, and the parent always gets an empty one.
 */
class ConsultInfoConcentrated(
    herbInfos: List<InputHerb>,
    var methodIdx: Int,
    var methodSupport: Int,
    var packageInfo: PackageInfo,
    var packageInfoGroups: List<PackageInfo>,
    weightMulti: Double,
    weightMultiCeiling: Double,
    dailyNum: String,
    gramNum: String,
    var courseNum: String
) : ConsultInfoEstimated(herbInfos, weightMulti, weightMultiCeiling, "", dailyNum, gramNum), Serializable
