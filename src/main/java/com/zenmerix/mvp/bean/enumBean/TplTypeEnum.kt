/*
 * Defines template type categories keyed by string codes and turns them into PopBean lists for a
 * picker; containType checks a code against every entry, and both converters put ALL first with
 * two extra true flags that no other entry gets.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.mvp.bean.pop.PopBean

enum class TplTypeEnum(val type: String, val content: String) {

    ALL("0","全部类型"),
    CLASSIC("1","经典方"),
    HISTORY("2","历史方"),
    TPL("3","模板");

    companion object{

        fun containType(type: String): Boolean{
            values().forEach {
                // Stops at the first match and compares codes exactly, so "1" matches CLASSIC but
                // " 1" matches nothing.
                if (it.type == type) return true
            }
            return false
        }

        fun convertToPopBean():ArrayList<PopBean>{

            val popList = ArrayList<PopBean>()
            values().forEach {
                // Only ALL is built with both extra flags true; the rest use PopBean's defaults.
                if (it.type == ALL.type) {
                    popList.add(PopBean(it.content, it.type, true, true))
                } else
                    popList.add(PopBean(it.content, it.type))
            }

            return popList
        }

        /**
         * 仅包含 ALL、HISTORY和TPL
         */
        fun convertToPopBeanTcmpp():ArrayList<PopBean>{
            val popList = ArrayList<PopBean>()
            // Leaves out CLASSIC, and ALL again alone gets both flags set.
            popList.add(PopBean(ALL.content, ALL.type, true, true))
            popList.add(PopBean(HISTORY.content, HISTORY.type))
            popList.add(PopBean(TPL.content, TPL.type))
            return popList
        }
    }
}
