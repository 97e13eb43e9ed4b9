/*
 * Immutable holder for one channel's titles, icon and on/off switch, plus three lists of config
 * items and strings.
 */
package com.zenmerix.doctor.models

data class AlliancePlatformBean(
    val channel: String,
    val title: String,
    val subTitle: String,
    val icon: String,
    val channelSwitch: Boolean,
    val subItemVOList: List<ConfigItem>,
    val legendList: List<String>,
    val functionItemVOList: List<String>
)
