/*
 * Serializable option with a mutable name, id and checked flag; printing it shows only the name.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 用于存储制剂方式、包装方式
 */
class MakingMethod(var name: String, var id: String, var checked: Boolean) : Serializable {
    override fun toString(): String {
        return name
    }
}
