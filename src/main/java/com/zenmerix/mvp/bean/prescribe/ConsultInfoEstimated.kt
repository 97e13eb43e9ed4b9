package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.editherb.InputHerb
import java.io.Serializable

/**
 * 处方信息父类：丸剂，散剂和汤剂的 用法用量，服用方式信息类
 */
open class ConsultInfoEstimated(
    var herbInfos: List<InputHerb>,

    var weightMulti: Double,
    var weightMultiCeiling: Double,
    var weightTip: String,

    var dailyNum: String,
    var gramNum: String,
) : ConsultInfo(), Serializable
