/*
 * Maps editable service fields to a type code, found by their desc string.
 */
package com.zenmerix.mvp.bean.enumBean

public enum class  EnumServiceEditType(val type:String,val desc:String) {
    TYPE_INTRODUCE("1","doctorIntroduce"),
    TYPE_ADVICE("1","doctorAdvice"),
    VIDEO_TIP("1","videoTip");

    companion object{
        fun getTypeByDesc(desc:String):String{
            for (type in values()){
                // Every entry has type "1", so any match returns "1"; an unknown desc returns an
                // empty string.
                if (type.desc == desc) return type.type
            }
            return ""
        }
    }
}
