package com.zenmerix.doctor.utils

import android.provider.Settings
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.application.ZhongYiBangApplication

/**
 * The device id (MID) the app is known by. It comes from the phone when the doctor agreed to
 * share it, else it is made once from ANDROID_ID and the time, and kept in the preferences
 * ("mid").
 */
class MIDUtil {
    companion object {

        /** Whether the doctor agreed that the phone's own id may be read ("agreeBase"). */
        fun isAgreeBase(): Boolean {
            return ZhongYiBangApplication.preferences.getBoolean("agreeBase", false)
        }

        /**
         * An id that is missing or all zeros (what phones give without the permission).
         */
        fun isDeviceId0(deviceId: String?): Boolean {
            if (deviceId.isNullOrEmpty()) return true
            return deviceId.all { it == '0' }
        }

        /**
         * Keeps BaseConfig.MID when it is a real id, else makes one; then stores it.
         */
        fun noPermissionCreateDeviceId() {
            if (isDeviceId0(BaseConfig.MID)) {
                val app = ZhongYiBangApplication.getInstance()
                val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                BaseConfig.MID = androidId + System.currentTimeMillis()
            }
            ZhongYiBangApplication.preferences.edit().putString(ZhongYiBangApplication.MID, BaseConfig.MID).apply()
        }

        /**
         * Takes the stored id, making one when none is stored, and rebuilds the headers with it.
         */
        fun initFromLocal() {
            BaseConfig.MID = ZhongYiBangApplication.preferences.getString(ZhongYiBangApplication.MID, BaseConfig.MID) ?: BaseConfig.MID
            if (isDeviceId0(BaseConfig.MID)) {
                noPermissionCreateDeviceId()
            }
            BaseConfig.initHeaders()
            // The okhttp requests send DoctorAPI's copy of the headers: it takes the new mid too.
            DoctorAPI.updateHeader(BaseConfig.headers)
        }
    }
}
