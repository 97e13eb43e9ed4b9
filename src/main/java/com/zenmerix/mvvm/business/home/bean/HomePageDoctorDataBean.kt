/*
 * Holds the doctor's home page counts, each nullable, plus flags for red dot splitting and showing
 * the data area.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class HomePageDoctorDataBean(
    /**已回复数量*/
    val diagnosisCount: Int?,
    /**已发送的购物车数量*/
    val mallCount: Int?,
    /**新病例数量*/
    val patientsCount: Int?,
    /**被评价数量*/
    val commentedCount: Int?,
    /**是否拆分红点: 0 未拆分  1 拆分*/
    val redSplit :Int,
    /**是否展示数据区 true: 展示    false： 不展示*/
    val shown: Boolean?
)
