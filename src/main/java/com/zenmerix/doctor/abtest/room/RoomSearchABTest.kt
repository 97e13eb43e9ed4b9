/*
 * Stores the room-search A/B config and its path. white reports whether the variant is B.
 */
package com.zenmerix.doctor.abtest.room

import com.zenmerix.doctor.abtest.ABConfigBean

object RoomSearchABTest {

    private var path: String = ""

    private var abConfig: ABConfigBean? = null

    private fun updatePath(bean: ABConfigBean) {
        path = bean.path ?: ""
    }


    fun genPath(): String {
        return path
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        abConfig = abConfigBean
        updatePath(abConfigBean)
    }


    /**
     * Returns false until setABConfig supplies an ab value of exactly "B". A null config or ab
     * counts as not B.
     */
    fun white(): Boolean {
        val ab = abConfig?.ab ?: ""
        return ab == "B"
    }

}
