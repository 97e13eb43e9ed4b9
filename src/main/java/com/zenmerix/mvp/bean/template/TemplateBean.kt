/*
 * Holds one prescription template's data as a mutable bean. It implements both Parcelable, through
 * the generated Parcelize code, and Serializable, so it can be passed between Android components
 * either way.
 */
package com.zenmerix.mvp.bean.template

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties. The selected flag defaults to false, and the
 * last three fields default to null.
 */
@Parcelize
data class TemplateBean(
    /** ID */
    var templateId: String,

    /** 模板名称 */
    var templateName: String,
    /** 创建时间 */
    var createTime: String?,

    /** 模板类别 */
    var templateType: Int,
    /** 模板类型描述 */
    var templateTypeDesc: String,

    /** 处方类型 */
    var prescType: Int,
    /** 分类 pid */
    var prescTypePid: String?,

    /** 处方类型 */
    var prescTypeStr: String?,

    /** 中药方：药材入参信息 */
    var herbInfoStr: String,

    /** 是否为被选中的模板 */
    var selected: Boolean = false,

    /** 功效 */
    var effect: String? = null,
    /** 主治 */
    var targetDisease: String? = null,
    /** 膏方辅料 */
    var pasteAdditions: String? = null

) : Parcelable, Serializable
