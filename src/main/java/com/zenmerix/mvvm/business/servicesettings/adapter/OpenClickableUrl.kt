/*
 * A clickable text span that opens a setting item's jump URL in the web view screen, with the
 * parameters from XLUtil.getParamEnhance appended. Clicks are ignored while the item is
 * edit-disabled.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.content.Context
import android.view.View
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.Clickable
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean

/**
 * The context is force-unwrapped, so building the span with a null context throws.
 */
class OpenClickableUrl(private val bean: ServiceSettingsItemBean, context: Context?, color: Int) : Clickable(context!!, color) {
    override fun onClick(widget: View) {
        if (!bean.editDisable) {
            BaseWebViewActivity.jumpIntent(context, "${bean.clickButtonJumpUrl}${XLUtil.getParamEnhance(bean.clickButtonJumpUrl
                    ?: "")}")
        }
    }
}
