package com.zenmerix.doctor.models

/**
 * Only subTitle, switch and tip may be null; switch is an Int, not a Boolean.
 */
data class ConfigItem(
        val type: String,
        val title: String,
        val subTitle: String?,
        val content: String,
        val editable: Boolean,
        val switch: Int?,
        val tip: Tip?
) {
    companion object {
        /**
         * What is sent back for an item: its type as the index and its content.
         */
        fun toAction(item: ConfigItem): ConfigAction = ConfigAction(item.type, item.content)
    }
}
