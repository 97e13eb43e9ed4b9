/*
 * Pairs each platform function's display name with a drawable resource id from the app's R class.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.doctor.R

enum class PlatformFunctionEnum(@JvmField val function: String, @JvmField val drawable: Int) {
    TEXT_PIC("图文问诊", R.drawable.enable_platform_pic),
    PHONE("电话问诊", R.drawable.enable_platform_phone),
    REGISTRATION("预约挂号", R.drawable.enable_platform_registration),
    QUESTION("按次提问", R.drawable.enable_platform_question),
    DIAGNOSIS("调理方案", R.drawable.enable_platform_diagnosis),
    DIAGNOSIS_FEE("诊后病程管理", R.drawable.enable_platform_fee);

    fun getDrawable(): Int {
        return drawable
    }

    fun getFunction(): String {
        return function
    }
}
