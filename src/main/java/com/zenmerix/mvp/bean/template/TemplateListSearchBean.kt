package com.zenmerix.mvp.bean.template

import java.io.Serializable

/**
 * 有方收索结果
 */
data class TemplateListSearchBean(val categories:List<String>,val templates:List<TemplateBaseBean>) : Serializable
