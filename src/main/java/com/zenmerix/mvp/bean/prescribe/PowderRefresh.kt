package com.zenmerix.mvp.bean.prescribe

/**
 * 更新粉剂，每日用量
 */
class PowderRefresh(val herbTip: String, val dailyNum: String, val gramNum: String, val times: String, val weightMulti: Double, val weightMultiCeiling: Double, val powderMethod: PowderMethod, val processingCost: String, val processingCostTip: String?, val prescFee: String, val followupTreatDetail: ConsultInfo.FollowupTreatDetailBean, val usageSetting: UsageSetting, val followupTreatSwitch: Boolean, val weightTip: String)
