/*
 * Keeps the A/B config and path for pharmacy management, both set together by setABConfig.
 */
package com.zenmerix.doctor.abtest.pharmacy

import com.zenmerix.doctor.abtest.ABConfigBean

/**
 * 药房管理页面是否走H5逻辑
 */
object PharmacyChangeABTest {

    private var abConfig: ABConfigBean? = null

    private var path: String = ""

    /**
     *是否走H5
     */
    fun H5OrNot(): Boolean {
        // A null config or a null ab value counts as not B, so H5 is off until a config with
        // exactly "B" arrives.
        val ab = abConfig?.ab ?: ""
        return ab == "B"
    }


    private fun updatePath(bean: ABConfigBean) {
        path = bean.path ?: ""
    }

    fun genPath(): String {
        return path
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        abConfig = abConfigBean;
        updatePath(abConfigBean)
    }
}
