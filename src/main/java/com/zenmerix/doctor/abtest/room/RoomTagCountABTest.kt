/*
 * Stores the room-tag-count A/B config and its path. white reports whether the variant is B.
 */
package com.zenmerix.doctor.abtest.room

import com.zenmerix.doctor.abtest.ABConfigBean

object RoomTagCountABTest {

    private var path: String = ""

    private var abConfig: ABConfigBean? = null

    private fun updatePath(bean: ABConfigBean) {
        // A null path is stored as empty, so genPath never returns null.
        path = bean.path ?: ""
    }


    fun genPath(): String {
        return path
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        abConfig = abConfigBean;
        updatePath(abConfigBean)
    }

    fun white(): Boolean {
        val ab = abConfig?.ab ?: ""
        return ab == "B"
    }

}
