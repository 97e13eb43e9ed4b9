/*
 * Click handler for a setting row: when the bean's introduceUrl is non-empty, opens a web view on
 * that URL with XLUtil.getParams output appended; otherwise the click does nothing.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import android.text.TextUtils
import android.view.View
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean

class IntroduceUrlClick(val bean: ServiceConfigListBean, val activity: ServiceSettingsActivity) :
        ((View) -> Unit) {

    override fun invoke(view: View) {
        openIntroduceUrl(view)
    }

    private fun openIntroduceUrl(view: View) {
        if (!TextUtils.isEmpty(bean.introduceUrl)) {
            // The isEmpty check already rules out null, so the elvis fallback never applies here.
            BaseWebViewActivity.jumpIntent(activity, bean.introduceUrl + XLUtil.getParams(bean.introduceUrl ?: ""))
        }
    }
}
