/*
 * Price option with every field held as a string, usable as a BaseDialogBean item.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

/**
 * 服务设置快速咨询价格实体
 */
data class ServiceSettingXLQuickPriceBean(
        val desc: String,
        val minutes: String,
        val pid: String,
        val price: String,
) : BaseDialogBean<ServiceSettingXLQuickPriceBean>() {
    /**
     * Returns desc alone, so minutes, pid and price do not appear in this text.
     */
    override fun getShowContent(): String {
        return desc
    }
}
