/*
 * Maps a config item's itemType string to a new service-setting widget, returned as
 * IServiceSettingPickerItem so callers can treat every kind alike. Only the type tag is read from
 * the bean, and each widget is built from the context alone, so filling it with the item's data is
 * up to the caller.
 */
package com.zenmerix.mvp.factory

import android.content.Context

import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.interfaces.IServiceSettingPickerItem
import com.zenmerix.mvp.widgets.ServiceSettingItemAfterWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemPickerLinesStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemPickerStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemSwitchStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemVideoWidget

class ServiceSettingItemFactory {

    companion object {
        const val TYPE_SWITCH_STUDIO = "switchStudio"
        const val TYPE_PICKER_STUDIO = "pickerStudio"
        const val TYPE_MULTI_PICKER_STUDIO = "pickerMultiStudio"
        const val TYPE_PICKER_AFTER = "pickerAfter"
        const val TYPE_PICKER_VIDEO = "pickerVideo"

        /**
         * Every call builds a fresh widget; nothing is cached or reused between calls.
         */
        fun create(context: Context, bean: ConfigItemNormal): IServiceSettingPickerItem {
            return when (bean.itemType) {
                TYPE_SWITCH_STUDIO -> {
                    ServiceSettingItemSwitchStudioWidget(context)
                }
                TYPE_PICKER_STUDIO -> {
                    ServiceSettingItemPickerStudioWidget(context)
                }
                TYPE_MULTI_PICKER_STUDIO -> {
                    ServiceSettingItemPickerLinesStudioWidget(context)
                }
                TYPE_PICKER_AFTER -> {
                    ServiceSettingItemAfterWidget(context)
                }
                TYPE_PICKER_VIDEO -> {
                    ServiceSettingItemVideoWidget(context)
                }
                else -> {
                    // Any tag not matched above, including a misspelled one, gets the same widget
                    // as pickerAfter instead of failing.
                    ServiceSettingItemAfterWidget(context)
                }
            }
        }
    }
}
