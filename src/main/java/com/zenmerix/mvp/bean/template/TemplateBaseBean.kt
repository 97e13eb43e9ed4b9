/*
 * Serializable base for template list items; subclasses pass their templateType up.
 */
package com.zenmerix.mvp.bean.template

import java.io.Serializable

open class TemplateBaseBean(val templateType:Int) : Serializable {
}
