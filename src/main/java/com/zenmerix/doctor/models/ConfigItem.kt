package com.zenmerix.doctor.models

/**
 * One setting row as the server sends it.
 *
 * Service-channel settings use type (the setting), title, subTitle, content, editable, switch and
 * an object tip. Studio settings use index (the setting), type ("picker" or "switch"),
 * settingSwitch, format and a plain-text tip; [Tip] reads both forms.
 * Every parameter has a default, so Gson builds it through the no-arg constructor and absent keys
 * keep these values.
 */
data class ConfigItem(
        val type: String = "",
        val title: String = "",
        val subTitle: String? = null,
        val content: String? = "",
        val editable: Boolean = true,
        val switch: Int? = null,
        val tip: Tip? = null,
        val index: String = "",
        val settingSwitch: Boolean = false,
        val format: String? = ""
) {
    companion object {
        /**
         * What is sent back for a studio item: its index and its content ("" when none).
         */
        fun toAction(item: ConfigItem): ConfigAction = ConfigAction(item.index, item.content ?: "")
    }
}
