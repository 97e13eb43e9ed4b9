/*
 * View callback that receives a TemplateListBean through successMerge.
 */
package com.zenmerix.mvp.function.tpl

import com.zenmerix.mvp.bean.template.TemplateListBean

/**
 * @effect 合并模板接口
 **/
interface ITplMergeView {
    fun successMerge(bean: TemplateListBean)
}
