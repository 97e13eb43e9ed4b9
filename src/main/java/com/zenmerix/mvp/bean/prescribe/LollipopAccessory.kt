/*
 * Wraps a list of AccessoryBean items in one data object.
 */
package com.zenmerix.mvp.bean.prescribe

data class LollipopAccessory(
        val list: List<AccessoryBean>
)
