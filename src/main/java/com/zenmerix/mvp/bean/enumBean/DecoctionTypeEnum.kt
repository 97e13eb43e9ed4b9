/*
 * Maps each decoction choice to display text and an index; ALL uses index 0.
 */
package com.zenmerix.mvp.bean.enumBean

enum class DecoctionTypeEnum(private val type: String, private val index: Int) {
    ZJ("自煎", 1),
    DJ("代煎", 2),
    ALL("都行", 0);

    fun getType(): String = type
    fun getIndex(): Int = index
}
