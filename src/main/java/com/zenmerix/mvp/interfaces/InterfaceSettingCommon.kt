/*
 * Contract for a common setting: validate, expose content, load from bean.
 */
package com.zenmerix.mvp.interfaces

import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean

interface InterfaceSettingCommon {
    fun check(): Boolean

    val content: Any

    fun parseData(bean: SettingCommonBaseBean)
}
