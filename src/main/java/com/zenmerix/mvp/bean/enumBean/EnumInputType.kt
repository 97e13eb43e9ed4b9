/*
 * Input types whose keys 1, 2 and 4 are each a different single bit.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumInputType(private val key:Int,val content:String) {
    NAME(0x0001,"姓名"),
    SEX(0x0002,"性别"),
    AGE(0x0004,"年龄");

    fun getKey():Int{
        return key
    }
}
