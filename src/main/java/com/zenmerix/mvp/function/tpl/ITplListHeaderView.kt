package com.zenmerix.mvp.function.tpl

import com.zenmerix.mvp.bean.tpl.TplHeaderBean

/**
 * @effect tplList header 接口
 **/
interface ITplListHeaderView {
    /**
     * Receives the header list already wrapped in TplHeaderBean.
     */
    fun successGetHeader(headerBean: TplHeaderBean)
}
