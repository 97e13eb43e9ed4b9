/*
 * Groups the tab entries with an integer doctorVideoMode; as a data class it compares by value.
 */
package com.zenmerix.mvp.bean.video

data class VideoOrderTab(
    val doctorVideoMode: Int,
    val tabList: ArrayList<VideoOrderTabBean>,
)
