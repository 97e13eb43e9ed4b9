/*
 * When the hide-service dialog reports back, shows the dialog's loading state and asks the model
 * to reload the doctor settings for the activity's serviceType; the Boolean result is ignored.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.mvvm.business.servicesettings.dialog.HideServiceDialog

class HideServiceRefresh(val dialog: HideServiceDialog, val activity: ServiceSettingsActivity) : ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
        refreshDoctorSetting(result)
    }

    private fun refreshDoctorSetting(result: Boolean) {
        dialog.showLoading()
        activity.mModel.getDoctorSetting(activity.serviceType)
    }
}
