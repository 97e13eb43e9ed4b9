/*
 * A click listener for the auto-send inquiry setting. It first records a click-tracking event. It
 * then posts a settings event carrying the setting's own value, but only when at least one inquiry
 * mode has its consult switch on. Otherwise it shows a long toast asking for the inquiry service
 * to be opened.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.View
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import org.greenrobot.eventbus.EventBus

class OnAutoSendInquiryClick(private val settingBean: ServiceSettingsItemBean, private val eventBean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        // Tracking runs before any check, so it is recorded even when the click goes no further.
        PVUtil.trackClickInquiry("自动发送问诊单去设置")

        // Nothing happens when there are no mode settings at all.
        val isOpen = settingBean.inquiryModeSettingList?.indexOfFirst {
            it.consultTypeSwitch
        } ?: return

        // indexOfFirst gives -1 when no mode has consultTypeSwitch on. An empty list also gives
        // -1, so it leads to the toast rather than to silence.
        if (isOpen != -1) {
            EventBus.getDefault().post(ServiceSettingsClickEvent(eventBean, settingBean.value,
                    settingBean.value, serviceType = adapter.serviceType))
        } else {
            "请开通问诊服务后设置".toastLong()
        }
    }
}
