/*
 * Maps ConfigItem to and from a row model: convert picks itemType from type and index, and toItem
 * derives type back from itemType.
 */
package com.zenmerix.doctor.models

data class ConfigItemNormal(
    val type: String,
    val title: String?,
    val subTitle: String?,
    var content: String? = "",
    val editable: Boolean = true,
    val noForNew: Int = 0,
    val tip: String,
    var itemType: String? = "",
    var settingSwitch: Boolean = false,
    val format: String? = ""
) {
    companion object {
        fun convert(it: ConfigItem): ConfigItemNormal {
            // Any type other than "picker" becomes switchStudio; a picker with index "44" gives
            // pickerMultiStudio, and a picker with any other index gives pickerStudio.
            val itemType = if (it.type == "picker") {
                // 多选pickerMultiStudio, 单选pickerStudio
                if (it.index == "44") "pickerMultiStudio" else "pickerStudio"
            } else {
                "switchStudio"
            }
            return ConfigItemNormal(
                type = it.index,
                title = it.title,
                subTitle = it.subTitle,
                content = it.content,
                tip = it.tip?.content ?: "",
                itemType = itemType,
                settingSwitch = it.settingSwitch,
                format = it.format
            )
        }

        fun toItem(it: ConfigItemNormal): ConfigItem {
            // A null or any other itemType falls back to "switch"; the index is taken from this
            // object's type field.
            val type =
                if (it.itemType == "pickerStudio" || it.itemType == "pickerMultiStudio") "picker" else "switch"
            // A null title or subTitle becomes an empty string; editable, noForNew and itemType
            // are not carried over.
            return ConfigItem(
                content = it.content,
                index = it.type,
                settingSwitch = it.settingSwitch,
                subTitle = it.subTitle ?: "",
                tip = Tip("", it.tip),
                title = it.title ?: "",
                type = type,
                format = it.format
            )
        }

    }
}
