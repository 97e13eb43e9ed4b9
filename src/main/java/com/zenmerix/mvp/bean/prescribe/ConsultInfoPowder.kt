package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.editherb.InputHerb

/**
 * 散剂的相关信息
 */
class ConsultInfoPowder(
    herbInfo: List<InputHerb>,
    weightMulti: Double,
    weightMultiCeiling: Double,
    weightTip: String,
    dailyNum: String,
    gramNum: String,
    var powderMethod: PowderMethod,
    var powderGroups: PowderGroups
) : ConsultInfoPill(herbInfo, weightMulti, weightMultiCeiling, weightTip, dailyNum, gramNum)
