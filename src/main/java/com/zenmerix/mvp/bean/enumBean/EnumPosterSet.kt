/*
 * Lists four entries whose pid values 1, 2, 4 and 8 are distinct single bits.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumPosterSet(@JvmField val pid: Int) {
    JIGOU(1),
    KESHI(2),
    ZHICHENG(4),
    JIAGE(8)
    ;
    fun getPid(): Int {
        return pid
    }
}
