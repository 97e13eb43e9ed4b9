package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * <pre>
 *     desc    : 模板信息
 * </pre>
 */
data class TemplateInfo(
        /**
         * 背景
         */
        val background: String,
        val name: String,
        val templateId: String,
        /**
         * 字体颜色
         */
        val fontColor: String
) : Serializable
