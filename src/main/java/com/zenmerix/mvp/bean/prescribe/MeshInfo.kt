/*
 * Serializable mesh entry holding format and unit text plus checked and recommend flags.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 目数
 */
class MeshInfo(var format: String, var unit: String, var checked: Boolean, var recommend: Boolean) : Serializable {
    override fun toString(): String {
        // The suffix depends on checked alone; recommend is not read here.
        return if (!checked) format + unit else {
            format + unit + "（推荐）"
        }
    }
}
