/*
 * Each entry names a prescribing page setting and carries only its description text, which getDesc
 * returns.
 */
package com.zenmerix.mvp.bean.enumBean

enum class PrescPageSettingEnum(private val desc: String) {
    useOldVersion("开方及模板页面按旧版本展示"),
    oneLineShowTwoHerb("开方页1行展示2味药材"),
    showCommonlyHerb("展示常用药库"),
    showEntityOrganPresc("开方页默认展示实体医疗机构病历"),
    useSpecialMethod("用法默认选中特殊写法"),
    herbMultiLevelDialog("药材多等级弹窗 0：每次询问 1：不询问，默认选平价 2：仅贵细药询问");

    fun getDesc(): String = desc
}
