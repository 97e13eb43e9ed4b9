/*
 * Lists the dialog ask modes, each with an int code and a label; getName turns a code back into
 * its entry.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumAskType(@JvmField val askType: Int, private val askName: String) {
    ALWAYS(0, "每次询问"),
    CHEAP(1, "不询问，默认选平价"),
    ONLY_EXPENSIVE(2,"仅贵细药询问");
    fun getAskType(): Int = askType
    fun getAskName(): String = askName

    companion object {
        fun getName(type: Int): EnumAskType {
            values().forEach {
                if (it.getAskType() == type) {
                    return it
                }
            }
            // Codes that match no entry fall back to ALWAYS, so getName(5) returns ALWAYS.
            return ALWAYS
        }
    }

}
