/*
 * Callback for a picker item that hands back edited configuration text.
 */
package com.zenmerix.mvp.interfaces

interface IServiceSettingPickerItem {
    fun srEditConfig(content: String)
}
