/*
 * Pairs an hour with a list of minute values; VideoSwitchBean.picker holds a list of these.
 */
package com.zenmerix.mvp.bean

data class PickerTime(val hour: Int, val minute: List<Int>)
