package com.zenmerix.mvp.function.tpl

import com.zenmerix.mvp.bean.template.TemplateListBean

/**
 * @effect tplList 接口
 **/
interface ITplListView {
    /**
     * Called only from the success callback of the list request.
     */
    fun successGetTplList(bean: TemplateListBean)

    /**
     * Called when the list request fails or the server answers an error.
     */
    fun failGetTplList() {}
}
