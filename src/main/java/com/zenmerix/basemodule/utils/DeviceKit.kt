/*
 * Static device checks with no shared state, so any member can be called in any order. Vendor
 * tests read Build.MANUFACTURER or Build.BRAND, lowercased with Locale.ROOT. HarmonyOS is detected
 * by whether a class loads, and location availability comes from LocationManager. Two string
 * helpers map a fixed channel string and a vendor name.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import android.location.LocationManager
import android.os.Build
import java.util.Locale

internal class DeviceKit {
    companion object {
        /**
         * True when either the manufacturer or the brand is huawei or honor.
         */
        val isHUAWEI: Boolean
            get() = Build.MANUFACTURER.lowercase(Locale.ROOT) == "huawei" || Build.MANUFACTURER.lowercase(
                Locale.ROOT
            ) == "honor" || Build.BRAND.lowercase(Locale.ROOT) == "huawei" || Build.BRAND.lowercase(
                Locale.ROOT
            ) == "honor"
        @JvmStatic
        val isOPPO: Boolean
            get() = Build.MANUFACTURER.lowercase(Locale.ROOT) == "oppo"
        @JvmStatic
        val isVIVO: Boolean
            get() = Build.MANUFACTURER.lowercase(Locale.ROOT) == "vivo"
        val isHarmonyOs: Boolean
            get() {
                var isHarmonyOs = false
                // A failed class lookup leaves the flag false instead of throwing.
                try {
                    Class.forName("ohos.utils.system.SystemCapability")
                    isHarmonyOs = true
                } catch (ignored: Exception) {
                }
                return isHarmonyOs
            }

        /**
         * Whether the device can locate at all: its location service (GPS or network) is on.
         */
        fun canUseLoc(context: Context): Boolean {
            // A missing or unexpected service counts as no location.
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        fun tidyFlavor(): String {
            // Checks run in order and the first match wins; the fixed string contains "oppo" but
            // not "hw" or "xiaomi", so the result is OPPO.
            val flavor = if ("channel_doctor_oppo".contains("hw"))
                "huawei"
            else if ("channel_doctor_oppo".contains("xiaomi"))
                "xiaomi"
            else if ("channel_doctor_oppo".contains("oppo"))
                "oppo"
            else if ("channel_doctor_oppo".contains("vivo"))
                "vivo"
            else
                "jpush"
            return flavor.uppercase(Locale.ROOT)
        }

        fun reprocess(str: String): String {
            var target = str;
            if (str.contains("金立")) {
                target = str.replace("金立", "GIONEE")
            }
            return target
        }
    }
}
