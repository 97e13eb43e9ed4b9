/*
 * Holds one consultation setting type with a mutable selection flag.
 */
package com.zenmerix.mvp.bean.prescribe

class ConsultationTypeBean(
        val settingType: String,//类型
       var selectable: Boolean,//是否选中
        val settingDesc: String,//描述
        val settingMark: String//标签
)
