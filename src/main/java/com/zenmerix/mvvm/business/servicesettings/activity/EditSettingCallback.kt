/*
 * Saves an edited string through the model, keyed by the activity's serviceType and the pid of the
 * last clicked row's bean.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

class EditSettingCallback(val activity: ServiceSettingsActivity) : ((String) -> Unit) {
    override fun invoke(value: String) {
        editSetting(value)
    }

    private fun editSetting(value: String) {
        activity.mModel.editDoctorSetting(activity.serviceType, activity.mCurrentClickEvent.bean.pid, value)
    }
}
