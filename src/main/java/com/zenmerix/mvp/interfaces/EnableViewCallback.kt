/*
 * Two-step callback: callbackBefore does nothing by default, and touchCallback receives the
 * result.
 */
package com.zenmerix.mvp.interfaces

/**
 * @effect 校验权限,密钥,余额合并的回调,实现不同的回调内容
 **/
interface EnableViewCallback<T> {

    fun callbackBefore(type: String) {

    }

    //不需要后续操作.直接在before里面返回结果
    fun touchCallback(bean: T)

}
