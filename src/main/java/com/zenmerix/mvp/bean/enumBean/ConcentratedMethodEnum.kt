/*
 * Lists two concentrated pill methods, each with a numeric index and display text.
 */
package com.zenmerix.mvp.bean.enumBean

enum class ConcentratedMethodEnum(private val Idx: Int, @JvmField val content: String) {

    WATER(1, "浓缩水丸"),
    HONEY(2, "浓缩蜜丸");

    fun getContent(): String = content
    fun getIdx(): Int = Idx
}
