/*
 * Lists herb forms with display text and ids; ALL is 0 and the other ids are distinct bits 1, 2, 4
 * and 8.
 */
package com.zenmerix.mvp.bean.enumBean

enum class HerbStatusEnum(private val type: String, @JvmField val id: Int) {
    ALL("全部", 0),
    KL("颗粒", 1),
    YP("饮片", 2),
    DJ("支持代煎", 4),
    DZKL("定制颗粒", 8);

    fun getId(): Int {
        return id
    }


    fun getType(): String {
        return type
    }
}
