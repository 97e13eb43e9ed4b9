/*
 * Pairs a list of category strings with a list of template beans.
 */
package com.zenmerix.mvp.bean.template

data class TemplateListBean(
    val categories: List<String>,
    val templates: List<TemplateBean>
)
