package com.zenmerix.mvp.bean.tpl

import com.zenmerix.mvp.bean.template.TemplateBean

/**
 * 类名称：PasteStorageListBean<br></br>
 * 类描述：历史处方返回<br></br>
 */
data class PasteStorageListBean(val templates: List<TemplateBean>)
